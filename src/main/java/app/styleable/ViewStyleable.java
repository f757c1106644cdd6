package app.styleable;

/**
 * Attribute sets read by the app's views: IMAGE_VIEW holds src, srcCompat, tint and tintMode at
 * indexes 0 to 3.
 */
public final class ViewStyleable {
    public static final int[] IMAGE_VIEW = androidx.appcompat.R.styleable.AppCompatImageView;
}
