/*
 * Derives grid, dock and icon dimensions in pixels from the default display when constructed. Icon
 * size is set to a physical width of 0.75 cm, and most other sizes are fractions of it in 192ths.
 * The row count then depends on the margins, dock height and row height, which must be assigned
 * before getDefaultRows runs, and the leftover height is spread over rows and dock. Each
 * construction also overwrites the static iconPath shared by all instances with the icon shape
 * scaled to the icon size.
 */
package app.ui2;

import android.content.ComponentName;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowManager;

import java.util.ArrayList;

import app.shapes.RoundedPaths;

public final class ScreenMetrics {
    public static Path iconPath;
    public final DisplayMetrics displayMetrics;
    public final int smallestWidth;
    public final int largestHeight;
    public final int realWidth;
    public final int realHeight;
    public final int topMargin;
    public final int bottomMargin;
    public final int gridMargin;
    public int columns;
    public final int iconSize;
    public final int labelTextSize;
    public final int horizontalGap;
    public final int iconSpacing;
    public final int iconPadding;
    public final int scaleBase;
    public final int smallInset;
    public final int largeInset;
    public final int innerSize;
    public final int maskSize;
    public final int largeShapeInset;
    public final int smallShapeInset;
    public final int cellHeight;
    public int rowHeight;
    public final int dockCellSize;
    public final int iconWidth;
    public int dockHeight;
    public int rows;
    public int pageCapacity;
    public final int iconDensity;
    public final int contentWidth;
    public final int gridHeight;

    public ScreenMetrics(Context context) {
        int density = 640;
        new Rect();
        new ArrayList();
        Display defaultDisplay = ((WindowManager) context.getSystemService("window")).getDefaultDisplay();
        displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        Point point = new Point();
        Point point2 = new Point();
        defaultDisplay.getCurrentSizeRange(point, point2);
        smallestWidth = point.x;
        largestHeight = point2.y;
        Point point3 = new Point();
        defaultDisplay.getRealSize(point3);
        realWidth = point3.x;
        // realWidth over dpi gives the width in inches before the inch-to-cm factor, so a 1080
        // px, 420 dpi screen gives about 2.57 inches, about 6.53 cm.
        float screenWidthCm = (float) ((double) realWidth / displayMetrics.densityDpi * 2.5400009155273438);
        realHeight = point3.y;
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        // Forcing portrait makes resources resolve as for a portrait screen whatever the current
        // orientation.
        configuration.orientation = Configuration.ORIENTATION_PORTRAIT;
        Context portraitContext = context.createConfigurationContext(configuration);
        Resources resources = portraitContext.getResources();
        int identifier = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (identifier > 0) {
            resources.getDimensionPixelSize(identifier);
        }
        new ComponentName(portraitContext.getPackageName(), ScreenMetrics.class.getName());
        this.topMargin = ActivityComponentBuilder2.dpToPx(8.0f, displayMetrics);
        this.bottomMargin = ActivityComponentBuilder2.dpToPx(8.0f, displayMetrics);
        this.gridMargin = ActivityComponentBuilder2.dpToPx(8.0f, displayMetrics);
        this.columns = 4;
        // Pixels per cm times 0.75 gives a 0.75 cm icon: 1080 px over 6.53 cm is about 165 px per
        // cm, so about 124 px.
        this.iconSize = (int) (realWidth * 0.75d / screenWidthCm);
        // Unit 2 is COMPLEX_UNIT_SP, so the label is 12 sp converted to pixels.
        labelTextSize = (int) (Math.round(TypedValue.applyDimension(2, 12.0f, displayMetrics)) * 1.0f);
        // Four icons leave five gaps across the smallest width: (1080 - 4*124)/5 = 116.
        this.horizontalGap = (smallestWidth - iconSize * 4) / 5;
        int spacing = iconSize * 72 / 192;
        // Capped by the gap; 124*72/192 = 46 fits under 116.
        this.iconSpacing = spacing <= horizontalGap ? spacing : horizontalGap;
        this.iconPadding = iconSize * 10 / 192;
        this.scaleBase = iconSize;
        // With iconSize 124 these four give 25, 31, 98 and 99 after integer division.
        this.smallInset = scaleBase * 40 / 192;
        this.largeInset = scaleBase * 48 / 192;
        this.innerSize = scaleBase * 152 / 192;
        this.maskSize = scaleBase * 154 / 192;
        this.largeShapeInset = (innerSize - (int) (ActivityComponentBuilder2.scaledSize(maskSize / 2.0f) * 1.14)) / 2;
        this.smallShapeInset = (innerSize - (int) (ActivityComponentBuilder2.scaledSize(maskSize / 2.0f) * 0.86)) / 2;
        int iconWithGap = ActivityComponentBuilder2.dpToPx(4.0f, displayMetrics) + iconSize;
        this.cellHeight = ActivityComponentBuilder2.scaledSize(labelTextSize) + iconWithGap;
        this.rowHeight = cellHeight + horizontalGap;
        this.dockCellSize = horizontalGap + iconSize;
        this.iconWidth = iconSize;
        this.dockHeight = dockCellSize;
        this.rows = getDefaultRows();
        this.pageCapacity = columns * rows;
        // Smallest density bucket whose 48dp icon is at least the icon size
        int[] densities = {120, 160, 213, 240, 320, 480, 640};
        // Walking from the largest bucket down, each match overwrites, so the last match wins;
        // with no match it stays 640. For a 124 px icon, 320 gives 96, too small, and 480 gives
        // 144, so 480 is chosen.
        for (int index = 6; index >= 0; index--) {
            int candidate = densities[index];
            if (candidate * 48.0f / 160.0f >= iconSize) {
                density = candidate;
            }
        }
        this.iconDensity = density;
        this.contentWidth = smallestWidth - ActivityComponentBuilder2.dpToPx(8.0f, displayMetrics) * 2;
        // gridHeight keeps the row height from before the extra is added below.
        this.gridHeight = rowHeight * rows;
        // Spread the leftover height over the rows and the dock
        int extra = (largestHeight - gridHeight - dockHeight - topMargin - bottomMargin - gridMargin) / (rows + 1);
        this.rowHeight += extra;
        this.dockHeight += extra;
        Path in = RoundedPaths.iconShape();
        float size = iconSize;
        RectF rectF = new RectF(0.0f, 0.0f, size, size);
        Path path = new Path(in);
        RectF out = new RectF();
        path.computeBounds(out, true);
        Matrix matrix = new Matrix();
        // CENTER scales uniformly to fit the square and centres it, keeping the shape's aspect
        // ratio.
        matrix.setRectToRect(out, rectF, Matrix.ScaleToFit.CENTER);
        path.transform(matrix);
        iconPath = path;
    }

    public final int getDefaultRows() {
        int margin = ActivityComponentBuilder2.dpToPx(8.0f, displayMetrics);
        // Subtracts one more 8 dp margin besides the three stored ones; rowHeight must already be
        // nonzero or the division throws.
        int defaultRows = (largestHeight - margin - bottomMargin - gridMargin - topMargin - dockHeight) / rowHeight;
        androidx.datastore.preferences.protobuf.a_2.u(defaultRows, "getDefRows: ", "ooopopo");
        return defaultRows;
    }
}
