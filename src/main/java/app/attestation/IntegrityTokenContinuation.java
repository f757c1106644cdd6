/*
 * Continuation that turns a task yielding a zzahj into a Play Integrity token request. On success,
 * it stores the zzahj's zza() value in the flow's timeoutState and hashes the stored nonce. It
 * then returns the IntegrityManager's token task, so the chain continues with that task. On
 * failure, it logs and returns a failed task carrying the same exception.
 */
package app.attestation;

import android.util.Base64;
import android.util.Log;

import com.google.android.gms.internal.firebase_auth_api.zzahj;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.integrity.IntegrityManager;
import com.google.android.play.core.integrity.IntegrityTokenRequest;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class IntegrityTokenContinuation implements Continuation {
    public final IntegrityManager integrityManager;
    public final String nonce;
    public final AttestationFlow flow;

    public IntegrityTokenContinuation(AttestationFlow attestationFlow, String str, IntegrityManager integrityManager) {
        this.nonce = str;
        this.integrityManager = integrityManager;
        this.flow = attestationFlow;
    }

    @Override
    public final Object then(Task task) throws UnsupportedEncodingException, NoSuchAlgorithmException {
        byte[] bytes;
        if (task.isSuccessful()) {
            // timeoutState is written before the request is built, so it is set even if the steps
            // below throw.
            this.flow.timeoutState = ((zzahj) task.getResult()).zza();
            MessageDigest instance = MessageDigest.getInstance("SHA-256");
            String str = this.nonce;
            bytes = str.getBytes("UTF-8");
            // 11 = URL_SAFE | NO_WRAP | NO_PADDING
            byte[] encode = Base64.encode(instance.digest(bytes), 11);
            // The project number is zza() parsed as a long, so a non-numeric value throws
            // NumberFormatException out of then.
            IntegrityTokenRequest request = IntegrityTokenRequest.builder()
                    .setCloudProjectNumber(Long.parseLong(((zzahj) task.getResult()).zza()))
                    .setNonce(new String(encode))
                    .build();
            return this.integrityManager.requestIntegrityToken(request);
        }
        // The original exception is both logged and propagated unchanged, so later stages see the
        // first cause.
        Log.e("OooOOO0", "Problem retrieving Play Integrity producer project:  " + task.getException().getMessage());
        return Tasks.forException(task.getException());
    }
}
