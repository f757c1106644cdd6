/*
 * Serves as one multi-role holder whose four public fields mean different things depending on
 * which constructor built it, recorded in the kind field. One role parses a gradient or selector
 * color resource into a Shader or ColorStateList. Another applies image attributes and tint to an
 * ImageView. A third grows a flat key/value array into a SizedImmutableMap. A fourth keeps tagged
 * LifecycleCallbacks and fans out create and save-state events to them, and a fifth reacts to
 * delete confirmations and subscribe responses from the network. Each method casts value and extra
 * to the types its role expects, so it must only be called on a holder built for that role.
 */
package app.ui.drawable;

import androidx.appcompat.widget.TintTypedArray;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import android.os.Handler;
import com.elnevio.android.R;
import com.elnevio.android.data.models.Post;
import com.elnevio.android.data.models.Post2;
import com.elnevio.android.data.networks.WebResponse;
import com.elnevio.android.ui.activities.gallery.GalleryViewActivity;
import com.elnevio.android.ui.activities.post.SinglePostActivity;

import java.util.Collections;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.callbacks.CardViewHolder;
import app.certs.CertificateHolder;
import androidx.appcompat.content.res.AppCompatResources;
import app.core2.DialogCallback;
import app.data.TaskRunnable;
import app.network.api.NoConnectionException;
import app.signin.AuthController;
import app.errors.GalleryViewCallback;
import app.post.callbacks.SinglePostCallback;
import app.feed.FeedFragment;
import appupdate.util.FragmentUtils;
import app.styleable.ViewStyleable;
import app.timer.TimerFactory;
import app.update.AppUtils;
import app.values.ArrayUtils;
import app.values.ErrorHolder;
import app.values.KeyChecker;
import app.values.SizedImmutableMap;
import app.swipe.SwipeTarget;
import com.yuyakaido.android.cardstackview.Direction;
import app.result.ResultEntry;

/**
 * Multi-purpose holder; {@link #kind} selects which role the shared fields play.
 */
public final class MultiTypeHolder implements DialogCallback, Callback, SwipeTarget {
    /**
     * Fixed at construction and used as the role switch. Constructors set 0, 1, 3, 4, 5 and 10,
     * the (int, byte) constructor takes it from the caller, and the callbacks branch on 6 and 8.
     */
    public final int kind;
    public Object value;
    public int index;
    public Object extra;

    /**
     * Generic constructor that stores every field as given, so the caller picks both the kind and
     * the meaning of value, extra and index.
     */
    public MultiTypeHolder(Object extra, int index, int kind, Object value) {
        this.kind = kind;
        this.extra = extra;
        this.value = value;
        this.index = index;
    }

    /**
     * Swipe role, kind 10: value holds the Direction that getTarget returns, and extra holds the
     * interpolator.
     */
    public MultiTypeHolder(Direction direction, int i, AccelerateInterpolator accelerateInterpolator) {
        super();
        this.kind = 10;
        this.value = direction;
        this.index = i;
        this.extra = accelerateInterpolator;
    }

    /**
     * Image role, kind 0: value is the ImageView, and extra stays null until a tint state is
     * stored there for applyImageTint to use.
     */
    public MultiTypeHolder(ImageView imageView) {
        super();
        this.kind = 0;
        this.index = 0;
        this.value = imageView;
    }

    /**
     * Opens the XML resource, skips to the first start tag, and builds a kind-1 holder from a
     * gradient or selector root. Any other root tag, or a document with no start tag, throws
     * XmlPullParserException. The parser is closed in the finally block on every path, including
     * thrown ones.
     */
    public static MultiTypeHolder createFromXml(int resId, Resources.Theme theme, Resources res)
            throws IOException, XmlPullParserException {
        XmlResourceParser parser = res.getXml(resId);
        try {
        AttributeSet attrs = Xml.asAttributeSet(parser);

        int type;
        // Advances past prolog events such as the XML declaration and comments, stopping at the
        // first element or at end of document.
        while ((type = parser.next()) != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
            // Seek parser to start tag.
        }
        if (type != XmlPullParser.START_TAG) {
            throw new XmlPullParserException("No start tag found");
        }
        String name = parser.getName();
        switch (name) {
            case "gradient":
                String name2 = parser.getName();
                if (name2.equals("gradient")) {
                    TypedArray a =formationAdapter.ListenerHolder.obtainAttributes(res, theme,
                            attrs, locationLauncher.GradientStyleable.GRADIENT
                    );
                    // Each gradient attribute is read from the typed array only when the tag
                    // actually names it; otherwise it falls back to 0. The numeric indices are
                    // slots in the GRADIENT styleable.
                    float startX = formationAdapter.ListenerHolder.hasAttribute(parser, "startX") ? a.getFloat(8, 0) : 0;
                    float startY = formationAdapter.ListenerHolder.hasAttribute(parser, "startY") ? a.getFloat(9, 0) : 0;
                    float endX = formationAdapter.ListenerHolder.hasAttribute(parser, "endX") ? a.getFloat(10, 0) : 0;
                    float endY = formationAdapter.ListenerHolder.hasAttribute(parser, "endY") ? a.getFloat(11, 0) : 0;
                    float centerX = formationAdapter.ListenerHolder.hasAttribute(parser, "centerX") ? a.getFloat(3, 0) : 0;
                    float centerY = formationAdapter.ListenerHolder.hasAttribute(parser, "centerY") ? a.getFloat(4, 0) : 0;
                    int type2 = formationAdapter.ListenerHolder.hasAttribute(parser, "type") ? a.getInt(2, 0) : 0;
                    int startColor = formationAdapter.ListenerHolder.hasAttribute(parser, "startColor") ? a.getColor(0, 0) : 0;
                    // Only the presence of centerColor is recorded here. It later decides between
                    // the three-color and the two-color form, because a centerColor of 0 is a
                    // legitimate color value.
                    boolean hasCenterColor = formationAdapter.ListenerHolder.hasAttribute(parser, "centerColor");
                    int centerColor = formationAdapter.ListenerHolder.hasAttribute(parser, "centerColor") ? a.getColor(7, 0) : 0;
                    int endColor = formationAdapter.ListenerHolder.hasAttribute(parser, "endColor") ? a.getColor(1, 0) : 0;
                    int tileMode = formationAdapter.ListenerHolder.hasAttribute(parser, "tileMode") ? a.getInt(6, 0) : 0;
                    float gradientRadius = formationAdapter.ListenerHolder.hasAttribute(parser, "gradientRadius") ? a.getFloat(5, 0) : 0;
                    // The typed array is recycled before child parsing begins, because the
                    // attribute values are already copied into local variables.
                    a.recycle();

                    // Load all of the items.
                    CardViewHolder holder = null;
                    // The loop runs until an END_TAG appears above the children's depth, which is
                    // the gradient's own closing tag, or until end of document. Only START_TAGs at
                    // innerDepth named item are collected. For example, with gradient at depth 1,
                    // items at depth 2 are used and anything nested at depth 3 is skipped.
                    int innerDepth = parser.getDepth() + 1;
                    ArrayList<Integer> colorList = new ArrayList<Integer>(20);
                    ArrayList<Float> offsetList = new ArrayList<Float>(20);
                    for (int depth; ((type = parser.next()) != XmlPullParser.END_DOCUMENT) && ((depth = parser.getDepth()) >= innerDepth
                            || (type != XmlPullParser.END_TAG)); ) {
                        if ((type == XmlPullParser.START_TAG) && (depth <= innerDepth) && parser.getName().equals("item")) {
                            TypedArray a2 = formationAdapter.ListenerHolder.obtainAttributes(res, theme, attrs, locationLauncher.GradientStyleable.ITEM);
                            boolean hasColor = a2.hasValue(0);
                            boolean hasOffset = a2.hasValue(1);
                            // An item must carry both color and offset. The two lists therefore
                            // always grow together, and entry n of each describes the same stop.
                            if (hasColor && hasOffset) {
                                int color = a2.getColor(0, 0);
                                float offset = a2.getFloat(1, 0);
                                a2.recycle();
                                colorList.add(color);
                                offsetList.add(offset);
                            } else {
                                throw new XmlPullParserException(parser.getPositionDescription()
                                        + ": <item> tag requires a 'color' attribute and a 'offset' "
                                        + "attribute!");
                            }
                        }
                    }
                    // Explicit item stops take priority. The start/center/end colors are used only
                    // when no item was found.
                    if (colorList.size() > 0) {
                        holder = new CardViewHolder(colorList, offsetList);
                    }
                    if (holder == null) {
                        if (hasCenterColor) {
                            holder = new CardViewHolder(startColor, centerColor, endColor);
                        } else {
                            holder = new CardViewHolder(startColor, endColor);
                        }
                    }

                    Shader shader;
                    // Type 1 builds a radial gradient and type 2 a sweep gradient, and any other
                    // value, including the default 0, builds a linear one. For the radial and
                    // linear cases, tileMode 1 maps to REPEAT, 2 maps to MIRROR, and anything else
                    // stays CLAMP.
                    switch (type2) {
                        case 1:
                            // A radial gradient needs a positive radius. The default of 0 means a
                            // missing gradientRadius attribute fails here as well.
                            if (gradientRadius <= 0) {
                                throw new XmlPullParserException("<gradient> tag requires 'gradientRadius' "
                                        + "attribute with radial type");
                            }
                            android.graphics.Shader.TileMode tileMode3 = android.graphics.Shader.TileMode.CLAMP;
                            switch (tileMode) {
                                case 1:
                                    tileMode3 = android.graphics.Shader.TileMode.REPEAT;
                                    break;
                                case 2:
                                    tileMode3 = android.graphics.Shader.TileMode.MIRROR;
                                    break;
                            }
                            shader = new RadialGradient(centerX, centerY, gradientRadius,
                                    (int[]) holder.colors, (float[]) holder.positions, tileMode3);
                            break;
                        case 2:
                            // The sweep shader constructor takes no tile mode, so tileMode is
                            // ignored for type 2.
                            shader = new SweepGradient(centerX, centerY,
                                    (int[]) holder.colors, (float[]) holder.positions);
                            break;
                        default:
                            tileMode3 = android.graphics.Shader.TileMode.CLAMP;
                            switch (tileMode) {
                                case 1:
                                    tileMode3 = android.graphics.Shader.TileMode.REPEAT;
                                    break;
                                case 2:
                                    tileMode3 = android.graphics.Shader.TileMode.MIRROR;
                                    break;
                            }
                            shader = new LinearGradient(startX, startY, endX, endY,
                                    (int[]) holder.colors, (float[]) holder.positions, tileMode3);
                            break;
                    }
                    // Resolves to the (Shader, ColorStateList, int) constructor, which gives kind
                    // 1 with the shader in value and no color list.
                    return new MultiTypeHolder(shader, null, 0);
                } else {
                    throw new XmlPullParserException(parser.getPositionDescription() + ": invalid " +
                            "gradient color tag " + name2);
                }
            case "selector":
                // Selector role: extra holds the parsed ColorStateList, value is a null shader,
                // and index caches the default color. isStateful relies on exactly this layout.
                ColorStateList colorStateList = formationAdapter.ColorListParser.parseSelector(res, parser, attrs, theme);
                int defaultColor = colorStateList.getDefaultColor();
                return new MultiTypeHolder(null, colorStateList, defaultColor);
            default:
                throw new XmlPullParserException(parser.getPositionDescription() + ": unsupported complex color tag " + name);
        }
        } finally {
            parser.close();
        }
    }

    private final void emptyHook() {
    }
    /**
     * List role, kind 4: value is the RecyclerView, and index starts at -1 rather than at a valid
     * position.
     */
    public MultiTypeHolder(RecyclerView recyclerView) {
        super();
        this.kind = 4;
        this.value = recyclerView;
        this.index = -1;
    }

    private final void emptyHook2() {
    }
    /**
     * Runs when the user confirms a delete dialog. Kind 6 deletes a gallery media item, and every
     * other kind deletes a single post. extra must be the matching activity, and value must be a
     * Post for kind 6 or a post id String otherwise.
     */
    @Override public void onConfirm() {
        switch (this.kind) {
            case 6:
                GalleryViewActivity galleryViewActivity = (GalleryViewActivity) this.extra;
                // The network is checked before the loader appears. Without a connection only a
                // snackbar is shown, and no request is queued.
                if (AppUtils.isNetworkAvailable(galleryViewActivity.activity)) {
                    String postId = ((Post) this.value).getId();
                    int startPosition = GalleryViewActivity.START_POSITION;
                    galleryViewActivity.appHelper.showLoader();
                    // The callback receives index, so the response handler can tell which gallery
                    // item the request was for.
                    galleryViewActivity.apiService.deleteMedia(galleryViewActivity.primaryPrefs.getString("authToken"), postId).enqueue(new GalleryViewCallback(galleryViewActivity, this.index, 1));
                    return;
                }
                AppUtils.showSnackbar(galleryViewActivity.activity, galleryViewActivity.getString(R.string.no_internet_connection));
                return;
            default:
                SinglePostActivity singlePostActivity = (SinglePostActivity) this.extra;
                if (AppUtils.isNetworkAvailable(singlePostActivity.activity)) {
                    int noPosition = SinglePostActivity.NO_POSITION;
                    singlePostActivity.appHelper.showLoader();
                    singlePostActivity.apiService.deletePost(singlePostActivity.primaryPrefs.getString("authToken"), (String) this.value).enqueue(new SinglePostCallback(singlePostActivity, this.index, 1));
                    return;
                }
                AppUtils.showSnackbar(singlePostActivity.activity, singlePostActivity.getString(R.string.no_internet_connection));
                return;
        }
    }

    /**
     * Mutates the current drawable, then applies the TintState kept in extra using the view's
     * current drawable state. It does nothing beyond the mutate when there is no drawable or no
     * tint state.
     */
    public void applyImageTint() {
        ImageView imageView = ((ImageView)this.value);
        Drawable drawable = imageView.getDrawable();
        if (drawable != null) {
            TintHelper.mutate(drawable);
        }
        if ((drawable == null) || (((TintState) this.extra) == null)) {
            return;
        }

        TintHelper.applyTint(drawable, (TintState) this.extra, imageView.getDrawableState());
    }

    /**
     * Packs value as a String, extra as a Long, and index into a ResultEntry. The casts throw if
     * the fields hold other types.
     */
    public ResultEntry build() {
        String missing = "";
        if (missing.isEmpty()) {
            return new ResultEntry((String) value, (Long) extra, index);
        }
        throw new IllegalStateException("Missing required properties:".concat(missing));
    }

    /**
     * Map-builder role, kind 5: turns the first index pairs of the value array into a
     * SizedImmutableMap. A stored ErrorHolder error is thrown both before and after create. The
     * second check matters because create receives this holder and can leave an error in extra.
     */
    public SizedImmutableMap execute() {
        if (((ErrorHolder)extra)!=null) {
            throw ((ErrorHolder)extra).getError();
        }

        final SizedImmutableMap create = SizedImmutableMap.create(index, (Object[]) value, this);
        if (((ErrorHolder)extra)!=null) {
            throw ((ErrorHolder)extra).getError();
        }
        return create;
    }

    @Override public void onCancel() {
    }

    /**
     * True only in the selector role, when value holds no shader and the stored ColorStateList
     * changes with view state. A shader-backed holder always reports false.
     */
    public boolean isStateful() {
        if (((Shader)value == null)) {
            if (((ColorStateList)extra!=null) && ((ColorStateList)extra).isStateful()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads the ImageView attributes for the given default style, saves them on the view, and, if
     * the view has no drawable yet, loads the resource named by the source attribute. It then
     * mutates the drawable and sets tint list and tint mode only when the XML provides them. The
     * TintTypedArray is recycled whether or not an exception escapes.
     */
    public void applyAttributes(AttributeSet set, int i) {
        ImageView view = (ImageView)value;
        Context context = view.getContext();
        int[] viewStyleable = ViewStyleable.IMAGE_VIEW;
        final TintTypedArray obtainStyledAttributes = TintTypedArray.obtainStyledAttributes(context, set, viewStyleable, i, 0);
        Object typedArray = obtainStyledAttributes.getWrappedTypeArray();
        compat.ViewAttributeHelper.saveAttributes(view, view.getContext(), viewStyleable, set, (TypedArray)typedArray, i);
        try {
            Drawable drawable = view.getDrawable();
            if (drawable == null) {
                int resourceId = ((TypedArray)typedArray).getResourceId(1, -1);
                // A missing resource id reads as -1, and in that case the view keeps its null
                // drawable.
                if (resourceId != -1 && (drawable = AppCompatResources.getDrawable(view.getContext(), resourceId)) != null) {
                    view.setImageDrawable(drawable);
                }
            }
            if (drawable != null) {
                TintHelper.mutate(drawable);
            }
            if (((TypedArray)typedArray).hasValue(2)) {
                view.setImageTintList(obtainStyledAttributes.getColorStateList(2));
            }
            if (((TypedArray)typedArray).hasValue(3)) {
                view.setImageTintMode(TintHelper.parseTintMode(((TypedArray)typedArray).getInt(3, -1), null));
            }
        } catch(Throwable throwable) {
            obtainStyledAttributes.recycle();
            throw throwable;
        }
        obtainStyledAttributes.recycle();
    }

    @Override
    public Direction getTarget() {
        // Swipe role only: value must be the Direction set by the three-argument constructor.
        return (Direction)value;
    }

    /**
     * Entries are stored flat, with entry n's key at slot 2n and its value at 2n+1, and index
     * counts the entries. For example, with index 3 the next entry needs 8 slots. A 6-slot array
     * is grown through ArrayUtils.newCapacity before the key is written at 6 and the value at 7.
     */
    public void addEntry(Object key, Object value) {
        int neededSize = (index + 1) * 2;
        Object[] entries = (Object[]) (this.value);
        if (neededSize > entries.length) {
            // Not enough room to add an entry.
            final int newSize = ArrayUtils.newCapacity(entries.length, neededSize);
            this.value = Arrays.copyOf(entries, newSize);
        }
        // The pair is checked before it is written, so a rejected pair leaves the array and the
        // count unchanged.
        KeyChecker.checkEntry(key, value);
        Object[] bytes = (Object[]) (this.value);
        bytes[index * 2] = key;
        bytes[index * 2 + 1] = value;
        index++;

    }


    /**
     * A resId of 0 clears the image. Otherwise the drawable is loaded through AppCompatResources
     * and mutated, and the stored tint is reapplied so the new image is tinted like the old one.
     */
    public void setImageResource(int resId) {
        ImageView imageView = ((ImageView)this.value);
        Drawable drawable;
        if (resId != 0) {
            drawable = AppCompatResources.getDrawable(imageView.getContext(), resId);
            if (drawable != null) {
                TintHelper.mutate(drawable);
            }
        } else {
            drawable = null;
        }
        imageView.setImageDrawable(drawable);
        applyImageTint();
    }

    /**
     * Grows the array once to fit every incoming pair, then adds each pair through addEntry. Every
     * element of c must be a Map.Entry, or the cast in the loop throws. For example, with index 2
     * and five entries, capacity is raised to at least 14 slots up front.
     */
    public void putAll(Collection c) {
        if ((c instanceof Collection)) {
            Collection<?> collection = c;
            final int requiredCapacity = (index + collection.size()) * 2;
            Object[] entries = (Object[]) this.value;
            if (requiredCapacity > entries.length) {
                final int newSize = ArrayUtils.newCapacity(entries.length, requiredCapacity);
                this.value = Arrays.copyOf(entries, newSize);
            }
        }
        for (Map.Entry<?,?> entry : (Collection<Map.Entry<?,?>>) c) {
            addEntry(entry.getKey(), entry.getValue());
        }
    }

    /**
     * Lifecycle role: value is a map from tag to callback, and a tag may be added only once. index
     * becomes greater than 0 once dispatchCreate has run. A callback added after that point is
     * handed, together with its name, to a TaskRunnable posted on the main looper.
     */
    public void putLifecycleCallback(String name, LifecycleCallback callback) {
        Map map = ((Map)value);
        if (map.containsKey(name)) {
            throw new IllegalArgumentException(FragmentUtils.concatThreeStrings("LifecycleCallback with tag ", name, " already added to this fragment."));
        }
        map.put(name, callback);
        if (index > 0) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new TaskRunnable(this, callback, name, 2));
        }
    }


    /**
     * Marks the holder as created by setting index to 1 and stores the bundle in extra. Each
     * callback then receives the sub-bundle saved under its own tag, or null when there is no
     * saved state.
     */
    public void dispatchCreate(Bundle bundle) {
        index = 1;
        extra = bundle;
        for (Map.Entry entry : (Set<Map.Entry>) ((Map)value).entrySet()) {
            ((LifecycleCallback) entry.getValue()).onCreate(bundle != null ? bundle.getBundle((String) entry.getKey()) : null);
        }
    }

    /**
     * Each callback writes into its own fresh Bundle, which is stored under the callback's tag.
     * dispatchCreate reads the same key back on restore. A null bundle skips saving entirely.
     */
    public void dispatchSaveInstanceState(Bundle bundle) {
        if (bundle != null) {
            for (Map.Entry entry : (Set<Map.Entry>) ((Map)value).entrySet()) {
                Bundle bundle2 = new Bundle();
                ((LifecycleCallback) entry.getValue()).onSaveInstanceState(bundle2);
                bundle.putBundle((String) entry.getKey(), bundle2);
            }
        }
    }

    /**
     * Kind 8 reports to a SinglePostActivity and every other kind reports to a FeedFragment held
     * in extra. The loader is hidden first on every path, and NoConnectionException gets the
     * no-internet message while any other failure gets the generic one.
     */
    @Override public void onFailure(Call call, Throwable th) {
        switch (this.kind) {
            case 8:
                SinglePostActivity singlePostActivity = (SinglePostActivity) this.extra;
                singlePostActivity.appHelper.hideLoader();
                if (th instanceof NoConnectionException) {
                    AppUtils.showSnackbar(singlePostActivity.activity, singlePostActivity.getString(R.string.no_internet_connection));
                    return;
                } else {
                    AppUtils.showSnackbar(singlePostActivity.activity, singlePostActivity.getString(R.string.something_wrong));
                    return;
                }
            default:
                FeedFragment feedFragment = (FeedFragment) this.extra;
                feedFragment.tracker.hideLoader();
                if (th instanceof NoConnectionException) {
                    AppUtils.showSnackbar(feedFragment.activity, feedFragment.activity.getString(R.string.no_internet_connection));
                    return;
                } else {
                    AppUtils.showSnackbar(feedFragment.activity, feedFragment.activity.getString(R.string.something_wrong));
                    return;
                }
        }
    }

    /**
     * Handles the subscribe toggle response. On a body whose status is true, the post's
     * subscription flag is flipped and the post is written back at index. A null body or a false
     * status only shows the generic error.
     */
    @Override public void onResponse(Call call, Response response) {
        boolean isSubscribed;
        switch (this.kind) {
            case 8:
                SinglePostActivity singlePostActivity = (SinglePostActivity) this.extra;
                singlePostActivity.appHelper.hideLoader();
                if (response.body() != null) {
                    if (((WebResponse) response.body()).isStatus()) {
                        Post2 post2 = (Post2) this.value;
                        // Only the string "true", matched case-insensitively, counts as
                        // subscribed, and null or any other text counts as not subscribed. For
                        // example, "TRUE" becomes "false" and shows the unsubscribed message.
                        if (post2.getIsSubscribed() == null || !post2.getIsSubscribed().equalsIgnoreCase("true")) {
                            isSubscribed = false;
                        } else {
                            isSubscribed = true;
                        }
                        post2.setIsSubscribed(String.valueOf(!isSubscribed));
                        singlePostActivity.items.set(this.index, post2);
                        if (!isSubscribed) {
                            AppUtils.showSnackbar(singlePostActivity.activity, singlePostActivity.getString(R.string.subscribed_post));
                            return;
                        } else {
                            AppUtils.showSnackbar(singlePostActivity.activity, singlePostActivity.getString(R.string.unsubscribed_post));
                            return;
                        }
                    } else {
                        AppUtils.showSnackbar(singlePostActivity.activity, singlePostActivity.getString(R.string.something_wrong));
                        return;
                    }
                } else {
                    AppUtils.showSnackbar(singlePostActivity.activity, singlePostActivity.getString(R.string.something_wrong));
                    return;
                }
            default:
                FeedFragment feedFragment = (FeedFragment) this.extra;
                feedFragment.tracker.hideLoader();
                if (response.body() != null) {
                    if (((WebResponse) response.body()).isStatus()) {
                        Post2 post22 = (Post2) this.value;
                        if (post22.getIsSubscribed() == null || !post22.getIsSubscribed().equalsIgnoreCase("true")) {
                            isSubscribed = false;
                        } else {
                            isSubscribed = true;
                        }
                        post22.setIsSubscribed(String.valueOf(!isSubscribed));
                        feedFragment.posts.set(this.index, post22);
                        if (!isSubscribed) {
                            AppUtils.showSnackbar(feedFragment.activity, feedFragment.activity.getString(R.string.subscribed_post));
                            return;
                        } else {
                            AppUtils.showSnackbar(feedFragment.activity, feedFragment.activity.getString(R.string.unsubscribed_post));
                            return;
                        }
                    } else {
                        AppUtils.showSnackbar(feedFragment.activity, feedFragment.activity.getString(R.string.something_wrong));
                        return;
                    }
                } else {
                    AppUtils.showSnackbar(feedFragment.activity, feedFragment.activity.getString(R.string.something_wrong));
                    return;
                }
        }
    }

    /**
     * Kind 11 leaves value null and index 0. Every other kind gets a synchronized map in value
     * with index 0, which is the layout the lifecycle-callback methods expect.
     */
    public MultiTypeHolder(int i, byte b) {
        super();
        this.kind = i;
        switch (i) {
            case 11:
                return;
            default:
                this.value = Collections.synchronizedMap(new MenuItemCaches.HttpHeaders(0));
                this.index = 0;
                return;
        }
    }
    /**
     * Color role, kind 1: exactly one of shader or color list is normally set, and index carries
     * the default color for the selector form.
     */
    public MultiTypeHolder(Shader shader, ColorStateList colorStateList, int i) {
        super();
        this.kind = 1;
        this.value = shader;
        this.extra = colorStateList;
        this.index = i;
    }


    /**
     * Map-builder role, kind 5: allocates two slots per expected entry, so i entries fit before
     * addEntry has to grow the array.
     */
    public MultiTypeHolder(int i) {
        super();
        this.kind = 5;
        this.value = new Object[i * 2];
        this.index = 0;
    }

    /**
     * Kind 3: value keeps the certificate holder, and extra keeps the timer created with an
     * AuthController that refers back to this holder.
     */
    public MultiTypeHolder(CertificateHolder certificateHolder) {
        super();
        this.kind = 3;
        this.extra = TimerFactory.create(150, new AuthController(this, 23));
        this.value = certificateHolder;
    }

}
