// Stand-in for the upload service's multipart upload request.
package net.gotev.uploadservice;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Posts files as multipart/form-data on a thread of its own, retrying failed attempts. Progress,
 * the server's reply and errors go to the delegate on the main thread and out as status
 * broadcasts.
 */
public class MultipartUploadRequest extends UploadRequest {
    private transient Context context;
    private transient UploadStatusDelegate delegate;
    private String serverUrl;
    private String uploadId = UUID.randomUUID().toString();
    /** Each file as path, parameter name, file name and content type. */
    private List<String[]> files = new ArrayList<>();
    private Map<String, String> headers = new LinkedHashMap<>();
    private UploadNotificationConfig notificationConfig;
    private boolean autoDeleteFiles;
    private int maxRetries;
    private String charset = "US-ASCII";
    private int progress;

    public MultipartUploadRequest(Context context, String serverUrl) {
        this.context = context;
        this.serverUrl = serverUrl;
    }

    public MultipartUploadRequest addFileToUpload(String path, String parameterName, String fileName, String contentType)
            throws FileNotFoundException {
        if (!new File(path).isFile()) {
            throw new FileNotFoundException("Could not find file at path: " + path);
        }
        files.add(new String[]{path, parameterName, fileName, contentType});
        return this;
    }

    public MultipartUploadRequest addFileToUpload(String path, String parameterName) throws FileNotFoundException {
        String fileName = new File(path).getName();
        String contentType = URLConnection.guessContentTypeFromName(fileName);
        return addFileToUpload(path, parameterName, fileName, contentType != null ? contentType : "application/octet-stream");
    }

    public MultipartUploadRequest setNotificationConfig(UploadNotificationConfig config) {
        notificationConfig = config;
        return this;
    }

    /**
     * Whether the files are deleted once the server has taken them with a 2xx status.
     */
    public MultipartUploadRequest setAutoDeleteFilesAfterSuccessfulUpload(boolean autoDeleteFiles) {
        this.autoDeleteFiles = autoDeleteFiles;
        return this;
    }

    /**
     * How many times a failed attempt is tried again.
     */
    public MultipartUploadRequest setMaxRetries(int maxRetries) {
        this.maxRetries = maxRetries;
        return this;
    }

    public MultipartUploadRequest addHeader(String name, String value) {
        headers.put(name, value);
        return this;
    }

    /**
     * Writes names and file names in UTF-8 rather than US-ASCII.
     */
    public MultipartUploadRequest setUtf8Charset() {
        charset = "UTF-8";
        return this;
    }

    public MultipartUploadRequest setDelegate(UploadStatusDelegate delegate) {
        this.delegate = delegate;
        return this;
    }

    /**
     * The upload runs on a plain thread in this stub and never goes through UploadService, unlike
     * the library, whose startUpload hands the request to that service to run.
     */
    @Override
    public String startUpload() throws MalformedURLException {
        URL url = new URL(serverUrl);
        progress = 0;
        // Like the service, the upload begins once the caller's current main-thread work is done.
        new Handler(Looper.getMainLooper()).post(new Thread(() -> upload(url), "upload-" + uploadId)::start);
        return uploadId;
    }

    private void upload(URL url) {
        // A failed attempt is retried at once in this stub, unlike the library's service, which
        // waits between attempts with a growing backoff.
        for (int attempt = 0; ; attempt++) {
            try {
                ServerResponse response = post(url);
                Logger.debug("Upload " + uploadId + " answered " + response.getHttpCode());
                if (autoDeleteFiles && response.getHttpCode() / 100 == 2) {
                    for (String[] file : files) {
                        new File(file[0]).delete();
                    }
                }
                report(response);
                return;
            } catch (IOException e) {
                Logger.debug("Upload " + uploadId + " attempt " + attempt + " failed: " + e);
                if (attempt >= maxRetries) {
                    report(e);
                    return;
                }
            }
        }
    }

    private ServerResponse post(URL url) throws IOException {
        String boundary = "-------UploadService" + System.nanoTime();
        Charset names = Charset.forName(charset);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setChunkedStreamingMode(0);
            connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            long total = 0;
            for (String[] file : files) {
                total += new File(file[0]).length();
            }
            long sent = 0;
            byte[] buffer = new byte[8192];
            try (OutputStream out = connection.getOutputStream()) {
                for (String[] file : files) {
                    out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + file[1]
                            + "\"; filename=\"" + file[2] + "\"\r\nContent-Type: " + file[3] + "\r\n\r\n").getBytes(names));
                    try (InputStream in = new FileInputStream(file[0])) {
                        for (int read; (read = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, read);
                            sent += read;
                            int percent = (int) (sent * 100 / total);
                            if (percent > progress) {
                                progress = percent;
                                report(null);
                            }
                        }
                    }
                    out.write("\r\n".getBytes(names));
                }
                out.write(("--" + boundary + "--\r\n").getBytes(names));
            }
            int code = connection.getResponseCode();
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            if (in != null) {
                try (InputStream stream = in) {
                    for (int read; (read = stream.read(buffer)) != -1; ) {
                        body.write(buffer, 0, read);
                    }
                }
            }
            return new ServerResponse(code, body.toString(StandardCharsets.UTF_8.name()));
        } finally {
            connection.disconnect();
        }
    }

    /**
     * Hands the state of this upload to the main thread: progress when result is null, else the
     * server's response or the error that ended it.
     */
    private void report(Serializable result) {
        UploadInfo info = new UploadInfo(uploadId, progress);
        Intent intent = new Intent(UploadService.broadcastAction())
                .setPackage(context.getPackageName())
                .putExtra("info", info)
                .putExtra("result", result);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (notificationConfig != null) {
                notificationConfig.show(context, info, result);
            }
            if (delegate != null) {
                UploadServiceBroadcastReceiver.dispatch(delegate, intent);
            }
            context.sendBroadcast(intent);
        });
    }
}
