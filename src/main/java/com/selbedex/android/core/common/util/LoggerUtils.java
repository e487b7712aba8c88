/*
 * Wraps android.util.Log with one global on/off switch and a shared formatting path. Most methods
 * build their message through preHandle, which places a fixed prefix before text that
 * formattingStr splits into lines of at most 300 characters. initialize sets the switch and a host
 * string. Each logging method checks the switch first, so when it is false nothing is built or
 * logged. The HTTP helpers take OkHttp requests and responses and log the request URL followed by
 * the body text.
 */
package com.selbedex.android.core.common.util;

import android.util.Log;

import androidx.core.util.Consumer;

import com.selbedex.android.core.data.HttpResponse;
import com.selbedex.android.core.net.GsonServer;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

/**
 * 打印日志工具类，可以自己实现
 */

public class LoggerUtils {
    private static final String TAG = "appLogger";
    //打印预留语
    private static final String LOG_START = "► 其实，所谓真正的告别，没有古道长亭，也没有劝君更尽一杯酒，也就是在这样一个正午之后，有些人、有些事情就留在回忆里了!\n";
    private static final String LOG_END = "";
    //是否开启日志打印
    private static boolean printLog = true;
    //自己的App的域名
    private static String host = "";

    //初始化Logger
    public static void initialize(boolean printLog, String host) {
        // Both fields are static, so a call here affects every later log call from any caller.
        LoggerUtils.printLog = printLog;
        LoggerUtils.host = host;
    }

    //暴露给外部使用
    public static boolean printLog() {
        return printLog;
    }


    /**
     * Logs the raw text as is, with no prefix and no 300-character line splitting.
     */
    public static void justE(String srcLog) {
        if (printLog) Log.e(TAG, srcLog);
    }
    /**
     * The parameter named TAG shadows the class field, so this overload logs under the caller's
     * tag rather than appLogger.
     */
    public static void justE(String srcLog,String TAG) {
        if (printLog) Log.e(TAG, srcLog);
    }


    public static void e(String srcLog) {
        if (printLog)
            Log.e(TAG, preHandle(builder -> formattingStr(srcLog, builder)));
    }
    public static void e(String srcLog,String tag) {
        if (printLog)
            Log.e(TAG, preHandle(builder -> {
                builder.append(tag).append("===========>\n");
                formattingStr(srcLog, builder);
            }));
    }
    /**
     * A single tag resolves to e(String, String) and no tags to e(String), so this overload runs
     * for two or more tags or an explicit array. Tags are joined by commas with no newline before
     * the text: tags a and b with text x give the prefix, then a,bx.
     */
    public static void e(String srcLog,String...tags) {
        if (printLog)
            Log.e(TAG, preHandle(builder ->
            {
                for (int i = 0; i < tags.length; i++) {
                    builder.append(tags[i]);
                    if(i != tags.length -1)builder.append(",");
                }
                formattingStr(srcLog, builder);
            }));
    }
    public static void v(String srcLog) {
        if (printLog) Log.v(TAG, preHandle(builder -> formattingStr(srcLog, builder)));
    }
    public static void v(String srcLog,String tag) {
        if (printLog)
            Log.v(TAG, preHandle(builder -> {
                builder.append(tag).append("===========>\n");
                formattingStr(srcLog, builder);
            }));
    }
    public static void d(String srcLog) {
        if (printLog)
            Log.d(TAG, preHandle(builder -> formattingStr(srcLog, builder)));
    }
    public static void d(String srcLog,String tag) {
        if (printLog)
            Log.d(TAG, preHandle(builder -> {
                builder.append(tag).append("===========>\n");
                formattingStr(srcLog, builder);
            }));
    }
    public static void i(String srcLog) {
        if (printLog)
            Log.i(TAG, preHandle(builder -> formattingStr(srcLog, builder)));
    }
    public static void i(String srcLog,String tag) {
        if (printLog)
            Log.i(TAG, preHandle(builder -> {
                builder.append(tag).append("===========>\n");
                formattingStr(srcLog, builder);
            }));
    }
    /**
     * Logs the URL and the body text without consuming the body for the caller. The whole body is
     * buffered, then a clone of that buffer is read, so the source still holds the bytes.
     */
    public static void printOkHttpResponse(Response response, Request request,String describe) {
        if (printLog) {
            Log.e(TAG, preHandle(builder -> {
                String add = request.url().toString();
                if(StringUtils.isNotBlank(describe))builder.append(describe).append("\n");
                builder.append(StringUtils.isBlank(add) ? TAG : add).append("===========>\n");
                try {
                    ResponseBody body = response.body();
                    // This return ends only the lambda, so the message is still logged with the
                    // prefix, the URL and this note.
                    if (body == null) {
                        builder.append("response.body()==null");
                        return;
                    }
                    BufferedSource source = body.source();
                    try {
                        //缓冲整个响应体
                        source.request(Long.MAX_VALUE);
                    } catch (Exception e) {
                        builder.append("body.source().request(Long.MAX_VALUE) has exception");
                        return;
                    }
                    Buffer buffer = source.getBuffer();
                    Charset charset;
                    MediaType contentType = body.contentType();
                    if (contentType != null) {
                        // Uses the charset named in Content-Type, falling back to UTF-8 when it is
                        // absent.
                        charset = contentType.charset(StandardCharsets.UTF_8);
                        if (charset == null) charset = StandardCharsets.UTF_8;
                    }else {
                        charset = StandardCharsets.UTF_8;
                    }
                    String resultStr = buffer.clone().readString(charset);//服务器内容

                    formattingStr(resultStr, builder);
                } catch (Exception e) {
                    formattingStr("parse Response has exception ! ", builder);
                }

            }));
        }
    }
    /**
     * Serializes the whole response object to JSON through GsonServer and logs that string.
     */
    public static void printHttpResponse(HttpResponse<?> httpResponse) {
        if (printLog) {
            Log.e(TAG, preHandle(builder -> formattingStr(GsonServer.INSTANCE.toJsonString(httpResponse), builder)));
        }
    }

    /**
     * 打印http返回的内容
     *
     * @param data    原字符串数据
     * @param request 打印的请求信息主要是为了获取url
     */
    public static void printHttpResponse(String data, Request request) {
        if (printLog) {
            Log.e(TAG, preHandle(builder -> {
                        String add = request.url().toString();
                        builder.append(StringUtils.isBlank(add) ? TAG : add).append("===========>\n");
                        formattingStr(data, builder);
                    }
            ));
        }
    }
    /**
     * When describe is not blank it goes on its own line before the URL; otherwise this behaves
     * like the two-argument overload.
     */
    public static void printHttpResponse(String data, Request request,String describe) {
        if (printLog) {
            Log.e(TAG, preHandle(builder ->
            {
                if(StringUtils.isNotBlank(describe))builder.append(describe).append("\n");
                String add = request.url().toString();
                builder.append(StringUtils.isBlank(add) ? TAG : add).append("===========>\n");
                formattingStr(data, builder);
            }
            ));
        }
    }

    /**
     * Same output as printHttpResponse(String, Request), but at debug level instead of error
     * level.
     */
    public static void dHttpResponse(String data, Request request) {
        if (printLog) {
            Log.d(TAG, preHandle(builder -> {
                        String add = request.url().toString();
                        builder.append(StringUtils.isBlank(add) ? TAG : add).append("===========>\n");
                        formattingStr(data, builder);
                    }

            ));
        }
    }

    /**
     * Prints the stack trace through printStackTrace rather than through Log, so it carries no
     * tag.
     */
    public static void printException(Throwable throwable) {
        if (printLog)
            throwable.printStackTrace();
    }

    public static void printExceptionAndOtherHint(Throwable throwable, String other) {
        if (printLog) {
            Log.e(TAG, other);
            throwable.printStackTrace();
        }
    }

    public static void printException(Throwable throwable, String systemTag) {
        if (printLog) {
            // If getMessage() returns null, StringBuilder appends the text null after the tag.
            Log.e(TAG, preHandle(builder -> builder.append(systemTag).append(" ").append(throwable.getMessage())));
            throwable.printStackTrace();
        }
    }


    /**
     * 预处理打印的拼接
     *
     * @param consumer 公共处理剩余的需要处理剩余内容的手段
     */
    private static String preHandle(Consumer<StringBuilder> consumer) {

        // Every formatted message is the fixed prefix, then whatever the consumer appends, then
        // LOG_END.
        StringBuilder builder = new StringBuilder();
        builder.append(LOG_START);

        consumer.accept(builder);

        builder.append(LOG_END);

        return builder.toString();
    }

    /**
     * 将日志内容按每行300个字符拆分后追加
     *
     * @param srcLog     原日志内容
     * @param logWrapper 追加内容的builder
     */
    private static void formattingStr(String srcLog, StringBuilder logWrapper) {
        // Texts of 300 characters or fewer are appended whole, with no inner newline. Longer texts
        // are cut into 300-character chunks, each followed by a newline. Example: length 650 gives
        // chunks 0-300, 300-600 and 600-650. The text is always followed by two newlines. A null
        // srcLog throws at length().
        int STEP = 300;
        int start = 0;
        int end = STEP;
        if (srcLog.length() > STEP) {//保证每行只有300个内容，这样日志不会被截取
            while (start < srcLog.length()) {
                logWrapper.append(srcLog, start, end).append("\n");
                start = end;
                // Math.min keeps end within the string, so the last, shorter chunk stays in
                // bounds.
                end = Math.min(end + STEP, srcLog.length());
            }
        } else {
            logWrapper.append(srcLog);
        }
        logWrapper.append("\n\n");
    }
}
