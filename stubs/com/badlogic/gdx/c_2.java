/*
 * Stand-in for the engine's application listener (libGDX ApplicationListener, under its scrambled
 * name): create, c() render, d() pause, e() resume, f() dispose.
 */
package com.badlogic.gdx;

public interface c_2 {
	void create();

	void c();

	void d();

	void e();

	void f();
}
