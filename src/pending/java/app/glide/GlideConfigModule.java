package app.glide;

import com.bumptech.glide.OooO0OO_2;

/**
 * Declares no members; all behaviour comes from the inherited class.
 */
public final class GlideConfigModule extends OooO0OO_2 {
}
