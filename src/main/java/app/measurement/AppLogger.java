package app.measurement;

import android.text.TextUtils;
import android.util.Log;

import app.diagnostics.LevelGate;

public final class AppLogger extends BaseLogger {
    public String tag;
    public char flag = '\u0000';
    public long lastTime = -1L;
    public final LevelGate errorLogger = new LevelGate(6, this, false, false);
    public final LevelGate errorRemoteLogger = new LevelGate(6, this, true, false);
    public final LevelGate errorLocalLogger = new LevelGate(6, this, false, true);
    public final LevelGate warnLogger = new LevelGate(5, this, false, false);
    public final LevelGate warnRemoteLogger = new LevelGate(5, this, true, false);
    public final LevelGate warnLocalLogger = new LevelGate(5, this, false, true);
    public final LevelGate infoLogger = new LevelGate(4, this, false, false);
    public final LevelGate debugLogger = new LevelGate(3, this, false, false);
    public final LevelGate verboseLogger = new LevelGate(2, this, false, false);
    public final LevelGate error = errorLogger;
    public final LevelGate warn = warnLogger;
    public final LevelGate info = infoLogger;
    public final LevelGate debug = debugLogger;
    public final LevelGate verbose = verboseLogger;
    public final LevelGate verboseLog = verboseLogger;

    public AppLogger(MeasurementContext context) {
        super(context);
    }

    public static KeyHolder wrapLogString(String str) {
        if (str == null) {
            return null;
        }
        return new KeyHolder(str);
    }

    @Override
    public final boolean isDebuggable() {
        return false;
    }

    public final LevelGate error() {
        return this.errorLogger;
    }

    public final LevelGate warn() {
        return this.warnLogger;
    }

    /** The app id wrapped so that the remote log keeps it out of plain text. */
    public static KeyHolder formatAppId(String appId) {
        return wrapLogString(appId);
    }

    public final LevelGate getDebugLogger() {
        return this.debugLogger;
    }

    public final LevelGate getErrorLogger() {
        return this.errorLogger;
    }

    public final LevelGate getWarnLogger() {
        return this.warnLogger;
    }

    public final LevelGate getVerboseLogger() {
        return this.verboseLogger;
    }

    public final String getTag() {
        String prefix;
        synchronized (this) {
            if (this.tag == null) {
                String appId = ((MeasurementContext) this.context).appId;
                if (appId != null) {
                    this.tag = appId;
                } else {
                    ((MeasurementContext) ((MeasurementContext) this.context).config.context).getClass();
                    this.tag = "FA";
                }
            }
            com.google.android.gms.common.internal.Preconditions.checkNotNull(this.tag);
            prefix = this.tag;
        }
        return prefix;
    }

    public static String formatMessage(boolean shouldStringify, String messageFormat, Object arg1, Object arg2, Object arg3) {
        String str;
        String str2 = "";
        String stringifyArgument = stringifyArgument(arg1, shouldStringify);
        String stringifyArgument2 = stringifyArgument(arg2, shouldStringify);
        String stringifyArgument3 = stringifyArgument(arg3, shouldStringify);
        StringBuilder sb = new StringBuilder();
        if (messageFormat != null) {
            str2 = messageFormat;
        }
        if (!TextUtils.isEmpty(str2)) {
            sb.append(str2);
            str = ": ";
        } else {
            str = "";
        }
        if (!TextUtils.isEmpty(stringifyArgument)) {
            sb.append(str);
            sb.append(stringifyArgument);
            str = ", ";
        }
        if (!TextUtils.isEmpty(stringifyArgument2)) {
            sb.append(str);
            sb.append(stringifyArgument2);
            str = ", ";
        }
        if (!TextUtils.isEmpty(stringifyArgument3)) {
            sb.append(str);
            sb.append(stringifyArgument3);
        }
        return sb.toString();
    }

    public static String stringifyArgument(Object arg, boolean isSensitive) {
        String packageName;
        String str;
        int lastIndexOf;
        int lastIndexOf2;
        if (arg == null) {
            return "";
        }
        if (arg instanceof Integer) {
            arg = Long.valueOf(((Integer) arg).intValue());
        }
        if (arg instanceof Long) {
            if (!isSensitive) {
                return arg.toString();
            }
            if (Math.abs(((Long) arg).longValue()) < 100) {
                return arg.toString();
            }
            // Sensitive numbers are reduced to the range of their digit count, e.g. "100...999".
            char charAt = arg.toString().charAt(0);
            long abs = Math.abs(((Long) arg).longValue());
            String valueOf = String.valueOf(abs);
            long round = Math.round(Math.pow(10.0d, valueOf.length() - 1));
            long round2 = Math.round(Math.pow(10.0d, valueOf.length()) + -1.0d);
            StringBuilder sb = new StringBuilder();
            sb.append(charAt == '-' ? "-" : "");
            sb.append(round);
            sb.append("...");
            sb.append(charAt == '-' ? "-" : "");
            sb.append(round2);
            return sb.toString();
        } else if (arg instanceof Boolean) {
            return arg.toString();
        } else {
            if (arg instanceof Throwable) {
                Throwable th = (Throwable) arg;
                StringBuilder sb = new StringBuilder(isSensitive ? th.getClass().getName() : th.toString());
                String canonicalName = MeasurementContext.class.getCanonicalName();
                if (TextUtils.isEmpty(canonicalName) || (lastIndexOf = canonicalName.lastIndexOf(46)) == -1) {
                    packageName = "";
                } else {
                    packageName = canonicalName.substring(0, lastIndexOf);
                }
                // Append the first stack frame that belongs to this package.
                StackTraceElement[] stackTrace = th.getStackTrace();
                int length = stackTrace.length;
                int i = 0;
                while (true) {
                    if (i >= length) {
                        break;
                    }
                    StackTraceElement stackTraceElement = stackTrace[i];
                    if (!stackTraceElement.isNativeMethod() && (str = stackTraceElement.getClassName()) != null) {
                        if (TextUtils.isEmpty(str) || (lastIndexOf2 = str.lastIndexOf(46)) == -1) {
                            str = "";
                        } else {
                            str = str.substring(0, lastIndexOf2);
                        }
                        if (str.equals(packageName)) {
                            sb.append(": ");
                            sb.append(stackTraceElement);
                            break;
                        }
                    }
                    i++;
                }
                return sb.toString();
            } else if (arg instanceof KeyHolder) {
                return ((KeyHolder) arg).key;
            } else {
                if (isSensitive) {
                    return "-";
                }
                return arg.toString();
            }
        }
    }

    public final void logWithLevel(int level, boolean skipLocal, boolean skipRemote, String message, Object arg1, Object arg2, Object arg3) {
        if (!skipLocal && Log.isLoggable(getTag(), level)) {
            String formatMessage = formatMessage(false, message, arg1, arg2, arg3);
            Log.println(level, getTag(), formatMessage);
        }
        if (!skipRemote && level >= 5) {
            com.google.android.gms.common.internal.Preconditions.checkNotNull(message);
            TaskScheduler taskScheduler = ((MeasurementContext) this.context).scheduler;
            if (taskScheduler == null) {
                Log.println(6, getTag(), "Scheduler not set. Not logging error/warn");
            } else if (!taskScheduler.initialized) {
                Log.println(6, getTag(), "Scheduler not initialized. Not logging error/warn");
            } else {
                // Levels above 8 are capped at 8.
                int cappedLevel = level >= 9 ? 8 : level;
                taskScheduler.post(new ResultDispatchTask(this, cappedLevel, message, arg1, arg2, arg3));
            }
        }
    }
}
