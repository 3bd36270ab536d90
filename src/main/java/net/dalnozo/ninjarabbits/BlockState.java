/*
 * Three stages of a crumbling block: intact, fading away, then gone.
 */
package net.dalnozo.ninjarabbits;

enum BlockState {
  SOLID,
  CRUBLING,
  DESTROYED
}
