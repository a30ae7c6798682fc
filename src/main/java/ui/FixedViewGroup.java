package ui;

import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.Canvas;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

// ViewGroup que no mide ni distribuye hijos; solo expone drawChild
public abstract class FixedViewGroup extends ViewGroup {

  public FixedViewGroup (Context context) {
    super(context);
  }

  @Override
  public final void forceLayout() {}

  @Override
  public int getChildCount() {
    return 0;
  }

  @Override
  public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    setMeasuredDimension(0, 0);
  }

  @Override
  public final void onLayout(boolean changed, int l, int t, int r, int b) {}

  @Override
  public final ViewParent invalidateChildInParent(final int[] location, final Rect dirty) {
    return null;
  }

  @Override
  public final void requestLayout() {}

  public final void drawChild(Canvas canvas, View child, long drawingTime) {
    // Unwraps the Compose Canvas to the platform canvas, because ViewGroup.drawChild only accepts
    // that type.
    super.drawChild(AndroidCanvas_androidKt.getNativeCanvas(canvas), child, drawingTime);
  }
}
