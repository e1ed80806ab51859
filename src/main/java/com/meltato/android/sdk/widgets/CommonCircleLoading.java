/*
 * Draws a spinner of eight short radial strokes, 45 degrees apart, whose opacities step down
 * around the circle and shift as a float animator runs. Construction sets up the paint and a
 * direction table and starts a 500 ms animator that repeats. Attaching and detaching the view
 * restart and cancel that animator. Measuring squares the view and derives the centre, radius and
 * stroke width, which each draw combines with the alpha field to place and shade every stroke.
 */
package com.meltato.android.sdk.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Iterator;

import listeners.ViewUpdateListener;
import kotlin.jvm.internal.Intrinsics;
import support.ValuePair;

public final class CommonCircleLoading extends View {
   public static final int DEFAULT_VALUE = 0;
   public float radius;
   public final ValueAnimator animator;
   /**
    * Starts at -1 to mark it as not yet chosen; the first measure sets it to one eighth of the
    * side, and later measures keep that value.
    */
   public float strokeWidth;
   /**
    * onDraw subtracts this from 255 to get the fade offset, so the starting value of 255 gives an
    * offset of zero.
    */
   public float alpha;
   public final Paint paint;
   public float centerX;
   public float centerY;
   public final ArrayList<ValuePair<Double, Double>> directions;

   public CommonCircleLoading(Context context, AttributeSet attrs) {
      this(context, attrs, DEFAULT_VALUE);
      this.initialize(context);
   }

   public CommonCircleLoading(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.strokeWidth = (float)DEFAULT_VALUE - (float)1.0F;
      this.alpha = (float)255.0F;
      this.paint = new Paint(1);
      this.directions = new ArrayList<>();
      // The range 0 to 255 puts the animated value on the same scale as paint alpha.
      this.animator = ValueAnimator.ofFloat((float)DEFAULT_VALUE, (float)255.0F);
      Intrinsics.checkNotNullParameter(context, "context");
      this.initialize(context);
   }

   public final void initialize(Context context) {
      this.paint.setAntiAlias(true);
      this.paint.setStrokeCap(Paint.Cap.ROUND);
      this.paint.setStyle(Paint.Style.FILL);
      this.paint.setColor(ContextCompat.getColor(context, 2131099754));

      // Clearing first keeps the table at eight entries if initialize runs again.
      this.directions.clear();
      ArrayList<ValuePair<Double, Double>> spokes = this.directions;

      // One unit direction (sin, cos) per spoke, every 45 degrees.
      for(int degrees = DEFAULT_VALUE; degrees < 360; degrees += 45) {
         float angle = (float)degrees;
         float rad = (float) Math.toRadians((double)angle);
         double radians = (double)rad;
         Number sinValue = (Number)Math.sin(radians);
         double sin = sinValue.doubleValue();
         Double boxedSin = (sin);
         Number cosValue = (Number)Math.cos(radians);
         double cos = cosValue.doubleValue();
         Double boxedCos = (cos);
         ValuePair<Double, Double> pair = new ValuePair<>(boxedSin, boxedCos);
         spokes.add(pair);
      }

      ValueAnimator valueAnimator = this.animator;
      valueAnimator.setDuration(500L);
      valueAnimator.addUpdateListener(new ViewUpdateListener(this, 2));
      valueAnimator.setInterpolator(new LinearInterpolator());
      // A repeat count of -1 is ValueAnimator.INFINITE, so the cycle runs until it is cancelled.
      valueAnimator.setRepeatCount(-1);
      valueAnimator.start();
   }

   @Override
   protected void onAttachedToWindow() {
      super.onAttachedToWindow();
      // The animator may already be running from construction, and starting it again would reset
      // the cycle.
      if (!this.animator.isStarted()) {
         this.animator.start();
      }
   }

   @Override
   protected void onDetachedFromWindow() {
      this.animator.cancel();
      super.onDetachedFromWindow();
   }

   @Override
   public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      // Example: a 120 by 80 measure gives an 80 by 80 view, a stroke width of 10 (integer 80 /
      // 8), a radius of 35 and a centre at (40, 40).
      int minimalSize = Math.min(this.getMeasuredWidth(), this.getMeasuredHeight());
      this.setMeasuredDimension(minimalSize, minimalSize);
      if (this.strokeWidth < (float)DEFAULT_VALUE) {
         this.strokeWidth = (float)(minimalSize / 8);
      }

      this.radius = (float)(minimalSize / 2) - this.strokeWidth / (float)2;
      this.paint.setStrokeWidth(this.strokeWidth);
      this.centerX = (float)minimalSize / (float)2;
      this.centerY = this.centerX;
   }

   @Override
   public final void onDraw(Canvas canvas) {
      Intrinsics.checkNotNullParameter(canvas, "canvas");
      super.onDraw(canvas);
      float fade = (float)255 - this.alpha;
      Iterator<ValuePair<Double, Double>> iterator = this.directions.iterator();
      // Counts down from 8 to 1, so the first stroke gets the largest subtraction and comes out
      // the faintest.
      int index = 8;

      while(iterator.hasNext()) {
         ValuePair<Double, Double> pair = (ValuePair<Double, Double>)iterator.next();
         // x adds sin and y subtracts cos, so 0 degrees points straight up and later strokes go
         // clockwise on screen; each stroke runs inward from the radius by one stroke width.
         double outerX = (double)this.centerX + (double)this.radius * pair.first;
         double outerY = (double)this.centerY - (double)this.radius * pair.second;
         double innerX = (double)this.centerX + (double)(this.radius - this.strokeWidth) * pair.first;
         double innerY = (double)this.centerY - (double)(this.radius - this.strokeWidth) * pair.second;
         double maxAlpha = (double)255;

         // Each spoke is dimmer by one eighth, shifted by the animated fade and wrapped into range.
         double spokeAlpha = maxAlpha - (double)index * 255.0D * 0.125D + (double)fade;
         // Example: with a fade of 100 the first stroke gets 0 + 100 = 100, and the last (index 1)
         // gets 223.125 + 100 = 323.125, which wraps to 68.125 and is truncated to 68.
         if (spokeAlpha > (double)255) {
            spokeAlpha -= maxAlpha;
         }

         int alphaValue = (int)spokeAlpha;
         this.paint.setAlpha(alphaValue);
         canvas.drawLine((float)outerX, (float)outerY, (float)innerX, (float)innerY, this.paint);
         --index;
      }

   }
}
