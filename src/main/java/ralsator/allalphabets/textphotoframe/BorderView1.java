/*
 * Draws a dashed rectangle, rotated about its centre, with a small bitmap at its top-left corner,
 * using the bounds and angle given to value(). value() stores the bounds, turns the stroke black
 * and asks for a redraw. removeBorder() turns the stroke transparent, which hides only the
 * rectangle, because the bitmap is drawn with no paint.
 */
package ralsator.allalphabets.textphotoframe;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.view.View;

@SuppressLint("DrawAllocation")
public class BorderView1 extends View {
	int x = 20, y = 10, w = 100, h = 100;
	float mAngel = 50;
	Context ctx;
	Paint paint = new Paint();
	static Bitmap bitCamera;

	public BorderView1(Context ctx) {
		super(ctx);
		this.ctx = ctx;
		paint.setColor(Color.TRANSPARENT);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// x and w act as left and right edges, as in drawRect below. The sum is halved in int
		// arithmetic, so with x=20 and w=100, dx is 60.
		float dx = (w + x) / 2;
		float dy = (h + y) / 2;
		// rotate around the centre; mAngel is in radians
		canvas.translate(dx, dy);
		canvas.rotate(mAngel * 180 / (float) Math.PI);
		canvas.translate(-dx, -dy);

		paint.setStrokeWidth(3.0f);
		paint.setStyle(Paint.Style.STROKE);
		paint.setPathEffect(new DashPathEffect(new float[] { 10, 10 }, 0));
		canvas.drawRect(x, y, w, h, paint);

		bitCamera = BitmapFactory.decodeResource(getResources(),
				R.drawable.camera_back);

		// The icon side is a third of the rectangle width, capped at 50; for example, width 80
		// gives 26. A width below 3 gives 0, which createScaledBitmap rejects.
		int ww = (w - x);
		ww = ww / 3;
		ww = ((ww > 50) ? 50 : ww);
		bitCamera = Bitmap.createScaledBitmap(bitCamera, ww, ww, false);
		// The offset puts the icon's bottom-right corner on the rectangle's top-left corner.
		canvas.drawBitmap(bitCamera, x - bitCamera.getWidth(),
				y - bitCamera.getHeight(), null);
	}

	public void value(int x, int y, int w, int h, float angel) {

		this.x = x;
		this.y = y;
		this.w = w;
		this.h = h;
		mAngel = angel;
		paint.setColor(Color.BLACK);
		invalidate();
	}

	public void removeBorder() {

		paint.setColor(Color.TRANSPARENT);
		invalidate();
	}

}
