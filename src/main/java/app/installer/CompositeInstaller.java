/*
 * Bundles many unrelated callbacks into one class, and its int variant picks the behavior of
 * create() and construct() while the other methods ignore it. encode() writes a GIF drawable's
 * buffer to a file and reports whether that worked. prepare() compares a module's local and remote
 * version numbers through queryStatus and queryStatusWith. onResult() logs profile-install result
 * codes, and get() builds a ConfigSet that maps each Priority to a RetryPolicy. Several callbacks
 * are empty or return fixed values such as null or 1, and no state is shared beyond the final
 * variant field.
 */
package app.installer;

import compat.UriFlagParcel;

import callbacks.AnalyticsLoggers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.os.Build;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.internal.measurement.zzpb;
import com.google.android.gms.internal.measurement.zzpn;
import com.google.android.gms.internal.measurement.zzrp;
import com.google.gson.internal.ObjectConstructor;


import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import encoding.EncodeOptions;
import encoding.ExtractorHandler;
import encoding.RequestInfo;

import com.bumptech.glide.load.engine.Resource;

import bitmaps.BitmapCallback;

import loading.DataLoader;

import app.signin.AuthController;

import app.measurement.Flags;
import app.measurement.ParamResolver;
import app.measurement.ValueSupplier;

import app.widget.MultiFactory;

import scheduling.ConfigSet;
import scheduling.RetryPolicy;
import scheduling.Constraint;

import com.google.android.datatransport.Priority;

import com.bumptech.glide.util.ByteBufferUtil;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.google.android.gms.dynamite.DynamiteModule;
import app.util.parcel.ResultInfo;
import app.util.parcel.ResultListener;
import app.util.parcel.ResultProvider;

import sizing.SizeCallback;

import progress.ProgressListener;

import strategy.StrategyHandler;

import resourceevents.ResourceCallback;

import values.ValueCallback;

import frames.FrameCallback;

public final class CompositeInstaller implements ValueCallback, ObjectConstructor, ResultProvider, ResultListener, SizeCallback, FrameCallback, DataLoader, ExtractorHandler, StrategyHandler, ProgressListener, ResourceCallback, ParamResolver, ValueSupplier {
    /**
     * Set once in a constructor, and only create() and construct() branch on it. For example,
     * variant 9 makes construct() return an ArrayList.
     */
    public final int variant;

    public CompositeInstaller(int i) {
        this.variant = i;
    }

    /**
     * Builds one straight segment from (f, f2) to (f3, f4). Each call allocates a new Path, so
     * callers may change the result freely.
     */
    public static Path makeLinePath(float f, float f2, float f3, float f4) {
        Path path = new Path();
        path.moveTo(f, f2);
        path.lineTo(f3, f4);
        return path;
    }

    @Override
    public void onBitmapDecoded(Bitmap bitmap, BitmapCallback bitmapCallback) {
    }

    @Override
    public boolean encode(Object obj, File file, EncodeOptions encodeOptions) {
        boolean encoded;
        // Requires obj to be a Resource whose get() yields a GifDrawable. Any other type fails
        // with a ClassCastException, which is not caught here.
        GifDrawable gifDrawable = (GifDrawable) ((Resource) obj).get();
        try {
            ByteBufferUtil.toFile(gifDrawable.getBuffer(), file);
            encoded = true;
        } catch (IOException e) {
            // Level 5 is Log.WARN, so the warning appears only when the GifEncoder tag is enabled
            // at warning level. The failure is still reported through the false return either way.
            if (Log.isLoggable("GifEncoder", 5)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
            }
            encoded = false;
        }
        return encoded;
    }

    @Override
    public void onRequest(RequestInfo requestInfo, AnalyticsLoggers analyticsLoggers) {
    }

    @Override
    public ResultInfo prepare(Context context, String str, ResultProvider resultProvider) {
        ResultInfo resultInfo = new ResultInfo();
        // The provider argument, not this instance, answers both queries. When the provider is
        // this class, both answers come from DynamiteModule.
        int status = resultProvider.queryStatus(context, str);
        resultInfo.localVersion = status;
        // The boolean passed to the second query follows the first result: it is true when the
        // local status is 0 and false otherwise.
        int statusWith = status != 0 ? resultProvider.queryStatusWith(context, str, false) : resultProvider.queryStatusWith(context, str, true);
        resultInfo.remoteVersion = statusWith;
        // Example: local 3 and remote 5 give selection 1, while local 5 and remote 5 give -1,
        // since a tie favors the local side. Local 0 and remote 0 give 0.
        int current = resultInfo.localVersion;
        // 0 when both statuses are zero; otherwise -1 unless the second status is higher
        resultInfo.selection = (current == 0 && statusWith == 0) ? 0 : current >= statusWith ? -1 : 1;
        return resultInfo;
    }

    @Override
    public void onResult(int i, Serializable serializable) {
        String str;
        // Code 9 and any value outside 1 to 8, 10 and 11 map to an empty message, but they are
        // still logged.
        switch (i) {
            case 1:
                str = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                str = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                str = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                str = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                str = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                str = "";
                break;
        }
        // Only codes 6, 7 and 8 are logged as errors, and for these the serializable must be a
        // Throwable or the cast throws a ClassCastException. All other codes log at debug level
        // and ignore the serializable.
        if (i == 6 || i == 7 || i == 8) {
            Log.e("ProfileInstaller", str, (Throwable) serializable);
        } else {
            Log.d("ProfileInstaller", str);
        }
    }

    @Override
    public String resolve(String str, String str2) {
        return null;
    }

    @Override
    public int getVersion(EncodeOptions encodeOptions) {
        return 1;
    }

    @Override
    public File getFile(RequestInfo requestInfo) {
        return null;
    }

    @Override
    public int queryStatus(Context context, String str) {
        // Returns the locally available version of the named module, which prepare() uses as the
        // local status.
        return DynamiteModule.getLocalVersion(context, str);
    }

    @Override
    public int queryStatusWith(Context context, String str, boolean z) {
        return DynamiteModule.zza(context, str, z);
    }

    @Override
    public void onFragment(FragmentActivity item) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public Object create() {
        // Variants 27 and 28 have their own branches. Every other variant, including the 3 set by
        // the View constructor, takes the default.
        switch (this.variant) {
            case 27: {
                List list = Flags.registered;
                return Integer.valueOf((int) zzpb.zzab());
            }
            case 28: {
                List list = Flags.registered;
                return zzrp.zzc();
            }
            default: {
                List list = Flags.registered;
                return zzpn.zzc();
            }
        }
    }

    @Override
    public Object get() {
        MultiFactory multiFactory = new MultiFactory(25);
        HashMap map = new HashMap();
        // Each Priority constant gets its own RetryPolicy, built from two numbers and a set of
        // Constraints. DEFAULT and HIGHEST get empty sets and differ only in the first number
        // (30000 versus 1000).
        Priority priority = Priority.DEFAULT;
        Set defaultFlags = Collections.emptySet();
        if (defaultFlags == null) {
            throw new NullPointerException("Null flags");
        }
        map.put(priority, new RetryPolicy(30000L, 86400000L, defaultFlags));
        Priority priority2 = Priority.HIGHEST;
        Set highestFlags = Collections.emptySet();
        if (highestFlags == null) {
            throw new NullPointerException("Null flags");
        }
        map.put(priority2, new RetryPolicy(1000L, 86400000L, highestFlags));
        Priority priority3 = Priority.VERY_LOW;
        Set veryLowFlags = Collections.emptySet();
        if (veryLowFlags == null) {
            throw new NullPointerException("Null flags");
        }
        // VERY_LOW is the only priority with a non-empty set: it holds DEVICE_IDLE, wrapped by
        // unmodifiableSet so it can't be changed through that view.
        Constraint[] constraints = {Constraint.DEVICE_IDLE};
        HashSet hashSet = new HashSet();
        Collections.addAll(hashSet, constraints);
        Set idleFlags = Collections.unmodifiableSet(hashSet);
        if (idleFlags == null) {
            throw new NullPointerException("Null flags");
        }
        map.put(priority3, new RetryPolicy(86400000L, 86400000L, idleFlags));
        // Three entries are put, so this check passes only while Priority has exactly these three
        // constants. Adding a constant without a matching map.put here makes every call throw.
        if (map.keySet().size() < Priority.values().length) {
            throw new IllegalStateException("Not all priorities have been configured");
        }
        new HashMap();
        // The MultiFactory built with 25 goes into the ConfigSet together with the policy map.
        return new ConfigSet(multiFactory, map);
    }

    @Override
    public Object construct() {
        switch (this.variant) {
            // Variant 8 gives a TreeSet, 9 gives an ArrayList, and any other value gives a
            // TreeMap. The sorted collections need Comparable elements or keys once they are
            // filled.
            case 8:
                return new TreeSet();
            case 9:
                return new ArrayList();
            default:
                return new TreeMap();
        }
    }

    /**
     * Requires obj to be a List, which is emptied in place. Any other type throws a
     * ClassCastException.
     */
    @Override
    public void clearData(Object obj) {
        ((List) obj).clear();
    }

    public CompositeInstaller(View view) {
        // Fixed at 3 whatever the view, so create() takes its default branch and construct()
        // returns a TreeMap.
        this.variant = 3;
        // On API 30 and above a UriFlagParcel is built and its view field is set to the same view.
        // Below that, an AuthController is built instead.
        if (Build.VERSION.SDK_INT >= 30) {
            new UriFlagParcel(view, 10).view = view;
        } else {
            new AuthController(view, 10);
        }
    }
}
