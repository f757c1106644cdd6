/*
 * Bundles several device checks around one Context: root checks, fingerprint authentication,
 * instant-app and package lookups, and a ConnectivityManager supplier. The mode field drives the
 * resource side. Mode 2 uses AssetFileDescriptor in getDataClass, openRawResource and
 * closeResource, and other modes use InputStream, so the three agree only when called on the same
 * instance. createLoader also branches on mode. Fingerprint authentication builds its callback
 * from the given AuthController.
 */
package app.fingerprint;


import app.callbacks.IncludedLayouts;
import app.cancel.ResultCallback;

import app.signin.AuthController;

import app.support.util.DateUtils;

import appupdate.util.FragmentUtils;

import com.google.android.gms.common.util.PlatformVersion;

import app.paths.SearchPathProvider;

import app.providers.ServiceSupplier;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.hardware.fingerprint.FingerprintManager;
import android.net.ConnectivityManager;
import android.os.Binder;
import android.os.Build;
import android.os.CancellationSignal;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.security.Signature;
import java.util.ArrayList;
import java.util.Iterator;

import javax.crypto.Cipher;
import javax.crypto.Mac;

import app.loaders.ContextSource;
import app.loaders.LoadCallback;
import app.loaders.ModelLoader;
import app.loaders.LoaderRegistry;
import app.loaders.ResourceSourceFactory;
import app.loaders.StreamProvider;

/**
 * Helper for fingerprint authentication, root detection, raw resource access
 * and package lookups; the mode selects the resource behaviour.
 */
public final class DeviceSecurityHelper implements LoadCallback, StreamProvider, ServiceSupplier {
    
    public final int mode;
    public final Context context;
    
    public DeviceSecurityHelper(Context context, int mode) {
        
        this.mode = mode;
        this.context = context;
    }
    
    /**
     * Tests every search path rather than stopping at the first hit, so each binary found is
     * logged. The joined path string is used only in the log message.
     */
    public static boolean isRootBinaryPresent(String binaryName) {
        boolean rooted = false;
        String[] searchPaths = SearchPathProvider.getSearchPaths();
        for (String searchPath : searchPaths) {
            String fullPath = FragmentUtils.concatStrings(searchPath, binaryName);
            if(new File(searchPath, binaryName).exists()){
                android.util.Log.v("DeviceSecurityHelper", fullPath + " binary detected!");
                rooted = true;
            }
        }
        boolean z = rooted;
        return z;
    }
    
    /**
     * Below Android M this returns null. On M it asks for the service without checking the device
     * feature, and above M only when the fingerprint feature is reported. Callers must handle
     * null.
     */
    public static FingerprintManager getFingerprintManager(Context context) {
    
        FingerprintManager mFingerprintManager = null;
    
        if( Build.VERSION.SDK_INT == Build.VERSION_CODES.M) {// Android 6.0 (M)
    
            mFingerprintManager = context.getSystemService(FingerprintManager.class);
    
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M &&
                context.getPackageManager().hasSystemFeature("android.hardware.fingerprint")) {
        
            mFingerprintManager = context.getSystemService(FingerprintManager.class);
        }
    
        return mFingerprintManager;
    }
    
    /**
     * Every element is cast to String and looked up. Returns true if at least one package is
     * installed, and false for an empty list.
     */
    public boolean hasRootManagementApp(ArrayList arrayList) {
        boolean detected = false;
        String rootPackage;
        PackageManager pm = context.getPackageManager();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            rootPackage = (String) it.next();
            try {
                // getPackageInfo throws NameNotFoundException for a package that is not installed.
                // That exception skips the detection lines.
                pm.getPackageInfo(rootPackage, 0);
                android.util.Log.e("DeviceSecurityHelper", rootPackage + " ROOT management app detected!");
                detected = true;
            } catch (PackageManager.NameNotFoundException e) {
                // package not installed
            }
        }
        return detected;
    }
    
    @Override
    public Class getDataClass() {
        switch (this.mode) {
            case 2:
                return AssetFileDescriptor.class;
            default:
                return InputStream.class;
        }
    }
    
    /**
     * Starts fingerprint authentication when a FingerprintManager is available.
     * @param crypto holder of the cipher, signature or mac to use, may be null
     * @param cancellationSignalHolder holder of the cancellation signal, may be null
     * @param helper controller passed to the authentication callback
     */
    public void authenticate(IncludedLayouts crypto , ResultCallback cancellationSignalHolder, AuthController helper){
        CancellationSignal signal = null;
        if (null != cancellationSignalHolder) {
            // The signal is created lazily under the holder's lock, so concurrent callers share
            // one signal.
            synchronized (cancellationSignalHolder) {
                if (cancellationSignalHolder.cancellationSignal == null) {
                    CancellationSignal created = cancellationSignalHolder.cancellationSignal = new CancellationSignal();
                    // If cancellation was requested before any signal existed, the new signal is
                    // cancelled at once, so the request is aborted instead of running.
                    if (cancellationSignalHolder.isCanceled) {
                        created.cancel();
                    }
                }
                signal = cancellationSignalHolder.cancellationSignal;
            }
        }
    
        FingerprintManager.CryptoObject cryptoObject = null;
        FingerprintManager mFingerprintManager = getFingerprintManager(context);
    
        // With no FingerprintManager the method does nothing, and the controller never receives a
        // callback.
        if (null != mFingerprintManager) {
        
            if(null != crypto){
    
                // Precedence is cipher, then signature, then mac. If crypto is null or all three
                // are null, authentication proceeds with a null crypto object.
                if(null != crypto.cipher ) {
                
                    cryptoObject = new FingerprintManager.CryptoObject((Cipher) crypto.cipher);
                
                } else if (null != crypto.signature) {
                
                    cryptoObject = new FingerprintManager.CryptoObject((Signature) crypto.signature);
                
                } else if (null != crypto.mac) {
                
                    cryptoObject = new FingerprintManager.CryptoObject((Mac) crypto.mac);
                }
            }
    
            FingerprintAuthCallback fingerprintAuthCallback = new FingerprintAuthCallback(helper);
    
            mFingerprintManager.authenticate(cryptoObject, signal, 0, fingerprintAuthCallback, null);
        }
    }
    
    /**
     * The theme is ignored. The returned object must be released through closeResource on an
     * instance with the same mode, or the cast there fails.
     */
    @Override
    public Object openRawResource(int i, Resources.Theme theme, Resources resources) {
        switch (this.mode) {
            case 2:
                return resources.openRawResourceFd(i);
            default:
                return resources.openRawResource(i);
        }
    }
    
    @Override
    public void closeResource(Object obj) throws IOException {
        switch (this.mode) {
            case 2:
                ((AssetFileDescriptor) obj).close();
                return;
            default:
                ((InputStream) obj).close();
                return;
        }
    }
    
    /**
     * Takes flags before the package name, the reverse of PackageManager's order. It throws when
     * the package is not found.
     */
    public ApplicationInfo getApplicationInfo2(int packageBackupInfoFlags, String packageName) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationInfo(packageName, packageBackupInfoFlags);
    }
    
    public PackageInfo getPackageInfo(int packageBackupInfoFlags, String packageName) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(packageName, packageBackupInfoFlags);
    }
    
    /**
     * A call from this process itself returns InstantApps.isInstantApp(context) and skips the
     * instant-app lookup. Other callers get false when instant apps are unsupported or the uid has
     * no package name.
     */
    public boolean isCallerInstantApp() {
        int callingUid = Binder.getCallingUid();
        if (callingUid == android.os.Process.myUid()) {
            return com.google.android.gms.common.wrappers.InstantApps.isInstantApp(context);
        }
        // PackageManager.isInstantApp(String) exists only from Android O, so older versions fall
        // through to false.
        if (PlatformVersion.isAtLeastO()) {
            String nameForUid = context.getPackageManager().getNameForUid(Binder.getCallingUid());
            if (nameForUid != null) {
                return context.getPackageManager().isInstantApp(nameForUid);
            }
        }
        return false;
    }
    
    /**
     * Modes 2 and 3 pass this instance as the stream provider. Mode 4 wraps the registry's
     * Integer-to-InputStream loader instead.
     */
    @Override
    public ModelLoader createLoader(LoaderRegistry loaderRegistry) {
        switch (this.mode) {
            case 2:
                return new ContextSource(context, this);
            case 3:
                return new ContextSource(context, this);
            case 4:
                return new ContextSource(context, loaderRegistry.getModelLoader(Integer.class, InputStream.class));
            default:
                return new ResourceSourceFactory(context, 1);
        }
    }
    
    /**
     * "connectivity" is the value of Context.CONNECTIVITY_SERVICE.
     */
    @Override
    public Object get() {
        return (ConnectivityManager) context.getSystemService("connectivity");
    }
}
