// Stand-in for Material's R.styleable calendar-item entries, which the shrinker moved beside R8.DimenResources
// under a readable name; Material is a stand-in as a whole. The attributes are declared in the app's own
// res/values/attrs.xml, and these fields hand on the ids aapt gave them.
package R8;

import com.frontendmobile.R;

public final class MaterialCalendarAttrs {
  public static int[] MaterialCalendarItem = R.styleable.MaterialCalendarItem;
  public static int MaterialCalendarItem_android_insetLeft = R.styleable.MaterialCalendarItem_android_insetLeft;
  public static int MaterialCalendarItem_android_insetTop = R.styleable.MaterialCalendarItem_android_insetTop;
  public static int MaterialCalendarItem_android_insetRight = R.styleable.MaterialCalendarItem_android_insetRight;
  public static int MaterialCalendarItem_android_insetBottom = R.styleable.MaterialCalendarItem_android_insetBottom;
  public static int MaterialCalendarItem_itemFillColor = R.styleable.MaterialCalendarItem_itemFillColor;
  public static int MaterialCalendarItem_itemTextColor = R.styleable.MaterialCalendarItem_itemTextColor;
  public static int MaterialCalendarItem_itemStrokeColor = R.styleable.MaterialCalendarItem_itemStrokeColor;
  public static int MaterialCalendarItem_itemStrokeWidth = R.styleable.MaterialCalendarItem_itemStrokeWidth;
  public static int MaterialCalendarItem_itemShapeAppearance = R.styleable.MaterialCalendarItem_itemShapeAppearance;
  public static int MaterialCalendarItem_itemShapeAppearanceOverlay =
      R.styleable.MaterialCalendarItem_itemShapeAppearanceOverlay;

  private MaterialCalendarAttrs() {}
}
