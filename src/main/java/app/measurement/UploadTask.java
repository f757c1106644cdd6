/*
 * Runs one HTTP upload on the task queue's network thread and hands the outcome back through the
 * task queue. The caller supplies the URL, optional headers and an optional payload, which is sent
 * gzip-compressed as a fixed-length body. The response code, header fields and body are then read.
 * The constructor chosen sets type, which decides both how the payload is compressed and which
 * result object is posted. Failures are reported like successes, but with a null body.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;
import core.ContextComponent;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.GZIPOutputStream;

import upload.UploadCallback;

/**
 * run is the entry point and must be executed on the network thread, where checkOnNetworkThread is
 * enforced.
 */
public final class UploadTask implements Runnable {
    // 0: body compressed by the service context, result posted as HttpCallable;
    // 1: body compressed here, result passed to deliverResult.
    public final int type;
    /**
     * For type 0 this holds a ServiceContext, and for type 1 a NetworkComponent. Later casts
     * depend on that pairing.
     */
    public final ContextComponent component;
    public final URL url;
    public final byte[] payload;
    /**
     * For type 0 this holds a ResultCallback2, and for type 1 an UploadCallback. report casts it
     * only in the type 0 branch.
     */
    public final Object callback;
    public final String appId;
    /**
     * Each key and value is cast to String when added as a request property. Any other type throws
     * ClassCastException inside run.
     */
    public final Map headers;

    public UploadTask(ServiceContext serviceContext, String appId, URL url, byte[] payload, Map headers, ResultCallback2 callback) {
        this.type = 0;
        this.component = serviceContext;
        Preconditions.checkNotEmpty(appId);
        Preconditions.checkNotNull(url);
        this.url = url;
        this.payload = payload;
        this.callback = callback;
        this.appId = appId;
        this.headers = headers;
    }

    public UploadTask(NetworkComponent networkComponent, String appId, URL url, byte[] payload, HashMap headers, UploadCallback callback) {
        this.type = 1;
        this.component = networkComponent;
        Preconditions.checkNotEmpty(appId);
        this.url = url;
        this.payload = payload;
        this.callback = callback;
        this.appId = appId;
        this.headers = headers;
    }

    public void deliverResult(int responseCode, IOException error, byte[] body, Map headerFields) {
        // The cast to NetworkComponent means this only works for type 1 tasks. A type 0 task would
        // throw ClassCastException here.
        TaskQueue taskQueue = ((MeasurementContext) ((NetworkComponent) this.component).context).taskQueue;
        MeasurementContext.ensureInitialized(taskQueue);
        taskQueue.post(new ServiceTask(this, responseCode, error, body, headerFields));
    }

    @Override
    public final void run() {
        MeasurementContext context = (MeasurementContext) this.component.context;
        TaskQueue taskQueue = context.taskQueue;
        MeasurementContext.ensureInitialized(taskQueue);
        // The request blocks, so it must run on the task queue's network thread.
        taskQueue.checkOnNetworkThread();
        HttpURLConnection connection = null;
        OutputStream stream = null;
        int responseCode = 0;
        Map<String, List<String>> headerFields = null;
        byte[] responseBody;
        try {
            URLConnection urlConnection = this.url.openConnection();
            // A URL whose scheme does not give an HttpURLConnection is treated as an I/O failure
            // and reported with a null body.
            if (!(urlConnection instanceof HttpURLConnection)) {
                throw new IOException("Failed to obtain HTTP connection");
            }
            connection = (HttpURLConnection) urlConnection;
            connection.setDefaultUseCaches(false);
            // The timeouts are 60 s to connect and 61 s per read, so a silent server ends the
            // upload instead of blocking the thread.
            connection.setConnectTimeout(60000);
            connection.setReadTimeout(61000);
            // Redirects are not followed, so a 3xx code is reported to the callback as it is.
            connection.setInstanceFollowRedirects(false);
            connection.setDoInput(true);
            if (this.headers != null) {
                for (Map.Entry entry : (Set<Map.Entry>) this.headers.entrySet()) {
                    connection.addRequestProperty((String) entry.getKey(), (String) entry.getValue());
                }
            }
            if (this.payload != null) {
                byte[] body;
                // Type 0 delegates compression to the host's service context. Type 1 compresses in
                // memory here.
                if (this.type == 0) {
                    ServiceContext compressor = ((ServiceContext) this.component).host.serviceContext;
                    BatchUploader.requireInitialized(compressor);
                    body = compressor.gzip(this.payload);
                } else {
                    try {
                        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                        OutputStream gzipStream = new GZIPOutputStream(buffer);
                        gzipStream.write(this.payload);
                        gzipStream.close();
                        buffer.close();
                        body = buffer.toByteArray();
                    } catch (IOException e) {
                        AppLogger appLogger = context.logger;
                        MeasurementContext.ensureInitialized(appLogger);
                        appLogger.errorLogger.log("Failed to gzip post request content", e);
                        throw e;
                    }
                }
                AppLogger appLogger = context.logger;
                MeasurementContext.ensureInitialized(appLogger);
                int length = body.length;
                appLogger.verboseLogger.log("Uploading data. size", length);
                connection.setDoOutput(true);
                connection.addRequestProperty("Content-Encoding", "gzip");
                // The body's exact length is known, so it is streamed with a fixed Content-Length
                // instead of being chunked.
                connection.setFixedLengthStreamingMode(length);
                connection.connect();
                stream = connection.getOutputStream();
                stream.write(body);
                stream.close();
                // Only a stream that failed while writing or closing is closed again on failure.
                stream = null;
            }
            responseCode = connection.getResponseCode();
            headerFields = connection.getHeaderFields();
            InputStream inputStream = null;
            try {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // For error statuses such as 404, HttpURLConnection throws IOException here. The
                // IOException branch then reports that code and its headers, with a null body.
                inputStream = connection.getInputStream();
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = inputStream.read(buffer);
                    // read returns -1 at end of stream, and that value stops the loop.
                    if (read <= 0) {
                        break;
                    }
                    byteArrayOutputStream.write(buffer, 0, read);
                }
                responseBody = byteArrayOutputStream.toByteArray();
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }
            }
        } catch (IOException e) {
            // I/O failures end the upload quietly. The callback gets the exception, whatever code
            // was read so far (0 if none), and no body.
            closeAfterFailure(context, stream, connection);
            report(context, responseCode, e, null, headerFields);
            return;
        } catch (Throwable th) {
            // Any other throwable is reported first, with no error object, and then rethrown
            // unchanged so the task queue still sees it.
            closeAfterFailure(context, stream, connection);
            report(context, responseCode, null, null, headerFields);
            throw sneakyThrow(th);
        }
        // The connection is dropped only after the body is fully read, and the result is reported
        // after that.
        connection.disconnect();
        report(context, responseCode, null, responseBody, headerFields);
    }

    private void closeAfterFailure(MeasurementContext context, OutputStream stream, HttpURLConnection connection) {
        // stream is non-null only if writing or closing the request body failed, so a completed
        // stream is never closed twice.
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException e) {
                AppLogger appLogger = context.logger;
                MeasurementContext.ensureInitialized(appLogger);
                appLogger.errorLogger.log("Error closing HTTP compressed POST connection output stream. appId",
                        AppLogger.wrapLogString(this.appId), e);
            }
        }
        if (connection != null) {
            connection.disconnect();
        }
    }

    private void report(MeasurementContext context, int responseCode, IOException error, byte[] body, Map<String, List<String>> headerFields) {
        // Both branches post to the task queue, so the callback never runs on the network thread.
        if (this.type == 0) {
            TaskQueue taskQueue = context.taskQueue;
            MeasurementContext.ensureInitialized(taskQueue);
            taskQueue.post(new HttpCallable(this.appId, (ResultCallback2) this.callback, responseCode, error, body, headerFields));
        } else {
            deliverResult(responseCode, error, body, headerFields);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
