/*
 * Mutable bag of badge appearance settings: only badgeResId is set at construction, and every
 * other public field is assigned afterwards.
 */
package badge;

import java.util.Locale;

/** A badge's saved settings, read back in order by ParcelCreator type 2. */
public final class ColorSettings {
    public int badgeResId;
    /**
     * Boxed fields start as null, so an unset value can be told apart from zero; the int fields
     * such as alpha and number start at 0 instead.
     */
    public Integer backgroundColor;
    public Integer badgeTextColor;
    public Integer badgeTextAppearanceResId;
    public Integer badgeShapeAppearanceResId;
    public Integer badgeShapeAppearanceOverlayResId;
    public Integer badgeWithTextShapeAppearanceResId;
    public Integer badgeWithTextShapeAppearanceOverlayResId;
    public int alpha;
    public String text;
    public int number;
    public int maxCharacterCount;
    public int maxNumber;
    public String contentDescriptionForText;
    public String contentDescriptionNumberless;
    public int contentDescriptionQuantityStrings;
    public Integer badgeGravity;
    public Integer badgeHorizontalPadding;
    public Integer badgeVerticalPadding;
    public Integer horizontalOffsetWithoutText;
    public Integer verticalOffsetWithoutText;
    public Integer horizontalOffsetWithText;
    public Integer verticalOffsetWithText;
    public Integer largeFontVerticalOffsetAdjustment;
    public Integer additionalHorizontalOffset;
    public Integer additionalVerticalOffset;
    /**
     * Boolean rather than boolean, so an unset visibility stays null instead of reading as false.
     */
    public Boolean isVisible;
    /**
     * Null until assigned; no locale is chosen here.
     */
    public Locale numberLocale;
    public Boolean autoAdjustToWithinGrandparentBounds;

    public ColorSettings(int badgeResId) {
        this.badgeResId = badgeResId;
    }
}
