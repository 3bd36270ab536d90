/*
 * Draws an aiming arrow: a curved, tapered shaft rendered as a mesh triangle strip, plus a rotated
 * arrowhead sprite at its end. updateArrow builds two cubic Bezier curves that share their start
 * and end points but have control points pushed to opposite sides. It interleaves their points
 * into the mesh vertices and aligns the head with the end direction. loadTexture must run before
 * updateArrow or draw, since the sprite is created there.
 */
package net.dalnozo.ninjarabbits;

import net.dalnozo.game.BaseGame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.VertexAttribute;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector3;

public final class ArrowCurve extends Mesh
{
	private Vector3 tangent = new Vector3();
	
	private float[] leftPoints;
	private float[] rightPoints;
	private float[] curvePoints;
	
	private Sprite arrowSprite;
	
	public ArrowCurve()
	{
		super(false, 20, new VertexAttribute[] { new VertexAttribute(0, 3, "a_position") });
		// Eleven points per side; the strip uses the first left point, nine left/right pairs, then
		// one more left point: 1 + 18 + 1 = 20 vertices, matching the mesh size and curvePoints.
		leftPoints = new float[11 * 3];
		rightPoints = new float[11 * 3];
		curvePoints = new float[20 * 3];
	}
	
	public final void loadTexture(BaseGame game)
	{
		Texture arrow = game.assets.get("ui/arrowhead.png", Texture.class);
		arrowSprite = new Sprite(arrow);
		arrowSprite.setSize(64, 64);
		arrowSprite.setOrigin(32, 64);
	}
	
	/**
	 * Uses forward differencing: the first, second and third differences of the cubic at step dt
	 * are added each iteration instead of evaluating the polynomial. For 11 points, max is 10 and
	 * dt is 0.1.
	 */
	private static void fillBezierPoints(float p0x, float p0y, float p1x, float p1y, float p2x, float p2y, float p3x, float p3y, float[] vertices)
	{
		final int max = vertices.length / 3 - 1;
		float dt = 1.0f / (float)max;
		float dt2 = dt*dt;
		float dt3 = dt*dt*dt;
		
		float dbt = 3 * dt;
		float dbtt = 3 * dt2;
		float dbttt = dt3;
		float ddbt = 6 * dt2;
		float ddbttt = 6 * dt3;
	
		float bx = p0x - 2 * p1x + p2x;
		float by = p0y - 2 * p1y + p2y;
		float cx = (p1x - p2x) * 3 - p0x + p3x;
		float cy = (p1y - p2y) * 3 - p0y + p3y;
	
		float xx = dbt * (p1x - p0x) + dbtt * bx + dbttt  * cx;
		float xy = dbt * (p1y - p0y) + dbtt * by + dbttt  * cy;
		float ddx = ddbt * bx + ddbttt * cx;
		float ddy = ddbt * by + ddbttt * cy;
		float dddx = ddbttt * cx;
		float dddy = ddbttt * cy;
	
		// Points are written from the end of the array backwards, one (x, y, 0) triple each
		int i = vertices.length - 1;
	
		vertices[i--] = 0.0f;
	
		vertices[i--] = p0y;
		vertices[i--] = p0x;
	
		// The loop writes the nine inner points (t = 0.1 to 0.9). The last slot takes exact p3
		// rather than the accumulated sum, and ends up at index 0, so the curve runs from the end
		// point back to the start.
		while (i > 2)
		{
			p0x += xx;
			p0y += xy;
	
			xx += ddx;
			xy += ddy;
			ddx += dddx;
			ddy += dddy;
	
			vertices[i--] = 0.0f;
	
			vertices[i--] = p0y;
			vertices[i--] = p0x;
		}
	
		vertices[i--] = 0.0f;
	
		vertices[i--] = p3y;
		vertices[i--] = p3x;
	}
	
	public final void updateArrow(float x, float y, Vector3 normal, Vector3 bezier, float scale)
	{
		// The tangent is the normal turned 90 degrees counterclockwise; it is not normalised, so
		// the shaft width scales with the normal's length.
		tangent.x = -normal.y;
		tangent.y = normal.x;

		// Curve 1
		fillBezierPoints(x, y, x + 0.1f * tangent.x, y + 0.1f * tangent.y, x + normal.x + 0.1f * tangent.x, y + normal.y + 0.1f * tangent.y, x + normal.x + bezier.x, y + normal.y + bezier.y, leftPoints);

		// Curve 2
		fillBezierPoints(x, y, x + -0.1f * tangent.x, y + -0.1f * tangent.y, x + normal.x -0.1f * tangent.x, y + normal.y + -0.1f * tangent.y, x + normal.x + bezier.x, y + normal.y + bezier.y, rightPoints);
		
		float[] a = leftPoints;
		float[] b = rightPoints;
		float[] result = curvePoints;
		
		int i = 0;

		// a[0] is the shared end point, so the strip starts in a single point, widens through the
		// pairs and closes on a[10], the shared start.
		result[i++] = a[0];
		result[i++] = a[1];
		result[i++] = a[2];

		// Interleave both curves into a strip
		int a0 = 1;
		int b0 = 1;
		while (i < result.length - 6)
		{
			result[i++] = a[a0 * 3 + 0];
			result[i++] = a[a0 * 3 + 1];
			result[i++] = a[a0 * 3 + 2];
			result[i++] = b[b0 * 3 + 0];
			result[i++] = b[b0 * 3 + 1];
			result[i++] = b[b0 * 3 + 2];
			
			a0++;
			b0++;
		}

		result[i++] = a[a0 * 3 + 0];
		result[i++] = a[a0 * 3 + 1];
		result[i++] = a[a0 * 3 + 2];
		
		vertices.setVertices(curvePoints, curvePoints.length);
		
		// Origin (32, 64) is the sprite's top centre, so subtracting it places that point on the
		// curve's end.
		arrowSprite.setPosition(normal.x + x + bezier.x - arrowSprite.getOriginX(), normal.y + y + bezier.y - arrowSprite.getOriginY());
		
		Vector3 direction = normal.cpy().nor();
		direction.scl(50);
		// add changes direction in place and returns it, so this local aliases direction; cpy
		// keeps the caller's normal unchanged.
		Vector3 tangent = direction.add(bezier);
		double lineAngle = Math.atan2(tangent.y, tangent.x);
		double targetLookAngle = Math.atan2(1, 0);
	
		// Subtracts 90 degrees because the head texture points up. Example: heading (0, 1) gives
		// 90 - 90 = 0; heading (1, 0) gives 0 - 90 = -90.
		float totAngle = (float) Math.toDegrees(lineAngle - targetLookAngle);
		
		arrowSprite.setScale(scale);
		arrowSprite.setRotation(totAngle);
	}
	
	public final void draw(SpriteBatch spriteBatch, float parentAlpha)
	{
		// Sets the fixed-pipeline color so the mesh fades with parentAlpha.
		Gdx.gl10.glColor4f(1, 1, 1, parentAlpha);
		// 5: triangle strip
		this.render(5, indices.getNumMaxIndices() > 0 ? getNumIndices() : getNumVertices());
		// The batch must not already be between begin and end. The head is drawn after the mesh so
		// it sits on top.
		spriteBatch.begin();
		arrowSprite.draw(spriteBatch, parentAlpha);
		spriteBatch.end();
	}
}
