package app.fingerprint;


import app.callbacks.IncludedLayouts;
import app.crypto.FingerprintAuthModule;

import app.signin.AuthController;

import app.tasks2.AuthEvent;
import app.tasks2.FingerprintSession;
import app.tasks2.SessionData;

import android.hardware.fingerprint.FingerprintManager;

import androidx.lifecycle.MutableLiveData;

import java.lang.ref.Reference;
import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

/**
 * Forwards fingerprint authentication callbacks to the session data held by the controller.
 */
public final class FingerprintAuthCallback extends FingerprintManager.AuthenticationCallback {
    /**
     * Read on every callback: sessionHolder must be an IncludedLayouts whose mac field is a
     * SessionData, or the casts throw.
     */
    public final AuthController fingerprintHelper;

    public FingerprintAuthCallback(AuthController fingerprintHelper) {
        super();
        this.fingerprintHelper = fingerprintHelper;
    }
    
    /**
     * Passes the error code and message on to the session data.
     * @param errMsgId    An integer identifying the error message
     * @param errString   A human-readable error string
     */
    @Override
    public void onAuthenticationError(int errMsgId, final CharSequence errString) {
        
        // Looked up at call time, so the error goes to whatever SessionData the holder has when it
        // arrives.
        SessionData sessionData = (SessionData) ((IncludedLayouts) fingerprintHelper.sessionHolder).mac;
    
        sessionData.onError(errMsgId, errString);
    }
    
    
    /**
     * Publishes the help text to the session, if it is still referenced.
     * @param helpMsgId   An integer identifying the help message
     * @param helpString  A human-readable help string
     */
    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        
        Reference reference = ((SessionData) ((IncludedLayouts) fingerprintHelper.sessionHolder).mac).sessionRef;
    
        // The session is held by reference and may have been cleared; help text for a released
        // session is dropped.
        if (null != reference.get()) {
        
            FingerprintSession fingerprintSession = (FingerprintSession) reference.get();
        
            // The help holder is created on the first help message and reused afterwards.
            if (fingerprintSession.help == null) {
                fingerprintSession.help = new MutableLiveData();
            }
        
            FingerprintSession.updateValue(fingerprintSession.help, helpString);
        }
    }
    
    
    /**
     * Wraps the result's crypto object and posts a success event to the session data.
     * @param result An object containing authentication-related data
     */
    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        
        AuthEvent event = null;
    
        IncludedLayouts cryptoObject = null;
    
        // Only the first non-null of cipher, signature and mac is kept, in that order. A result
        // without a crypto object leaves cryptoObject null.
        FingerprintManager.CryptoObject crypto = result.getCryptoObject();
        
        if( null != crypto ) {
            
            if( null != crypto.getCipher() ) {
                
                cryptoObject = new IncludedLayouts(crypto.getCipher());
                
            } else if ( null != crypto.getSignature() ) {
                
                cryptoObject = new IncludedLayouts(crypto.getSignature());
                
            } else if ( null != crypto.getMac() ){
                
                cryptoObject = new IncludedLayouts(crypto.getMac());
            }
        }
    
        FingerprintAuthModule fingerprintAuthModule = null;
    
        // Unwrapped in the same cipher, signature, mac order it was wrapped in, so exactly the
        // chosen primitive reaches the module.
        if (null != cryptoObject) {
        
            Cipher cipher = (Cipher) cryptoObject.cipher;
        
            if (null != cipher) {
            
                fingerprintAuthModule = new FingerprintAuthModule(cipher);
            
            } else {
            
                Signature signature = (Signature) cryptoObject.signature;
            
                if (null != signature) {
                
                    fingerprintAuthModule = new FingerprintAuthModule(signature);
                
                } else {
                
                    Mac mac = (Mac) cryptoObject.mac;
                
                    if (null != mac) {
                    
                        fingerprintAuthModule = new FingerprintAuthModule(mac);
                    }
                }
            }
        }
    
        // Posted even when fingerprintAuthModule is null, so success without a crypto object still
        // reaches the session.
        event = new AuthEvent(fingerprintAuthModule, 2);
    
        ((SessionData) ((IncludedLayouts) fingerprintHelper.sessionHolder).mac).postEvent(event);
    }
    
    /**
     * Marks the session as failed while it is still referenced and active.
     */
    @Override
    public void onAuthenticationFailed() {
        
        Reference reference = ((SessionData) ((IncludedLayouts) fingerprintHelper.sessionHolder).mac).sessionRef;
    
        // Failures are recorded only while the session is still referenced and active; otherwise
        // they are ignored.
        if (null != reference.get() && ((FingerprintSession) reference.get()).isActive) {
        
            FingerprintSession fingerprintSession = (FingerprintSession) reference.get();
        
            if (fingerprintSession.failure == null) {
                fingerprintSession.failure = new MutableLiveData();
            }
        
            // Each failed attempt sets TRUE again; the failure holder is created on first use.
            FingerprintSession.updateValue(fingerprintSession.failure, Boolean.TRUE);
        }
    }
}
