/*
 * Groups static helpers with small implementations of several ad, media and supplier interfaces.
 * The helpers cover argument and null checks, wrapping a Throwable in a Result.Failure and
 * rethrowing it, reading a bounded decimal long from a system property, collecting non-empty
 * strings, and a blocking ad-response fetch. Among the instance methods, getValue returns a
 * registry snapshot, getSeekMap builds a constant seek map, and release destroys the resource it
 * is given.
 */
package app.helpers;

import android.content.Context;
import android.text.TextUtils;

import config.RuntimeConfig;

import result.Result;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ads.AdRequestTask;
import ads.AdResponse;
import ads.AdTracker;
import ads.ConstantSeekMap;
import ads.DataSpec;
import ads.Disposable;
import ads.ErrorHandler;
import ads.Getter;
import ads.Renderer;
import ads.SeekMap;
import ads.SeekableSource;

import listeners.AdsListener;

import registry.Registry;

import runtime.Intrinsics;

import flags.Flags;
import flags.Supplier;

import ranges.RadixRange;

public final class AdsHelper implements AdsListener, SeekableSource, Renderer, ErrorHandler, Supplier {

    public static final AdsHelper defaultInstance = new AdsHelper();
    public static AdsHelper firstInstance;
    public static AdsHelper secondInstance;

    public AdsHelper() {
    }

    public AdsHelper(int value) {
    }

    public AdsHelper(Object value) {
    }

    /**
     * Throws IllegalArgumentException carrying message only when condition is false; otherwise it
     * returns with no effect.
     */
    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkNotNull(Object value, String errorMessage) {
        if (value == null) {
            throw new NullPointerException(errorMessage);
        }
    }

    public static final Result.Failure failure(Throwable exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        return new Result.Failure(exception);
    }

    /**
     * Any value other than a Result.Failure returns normally. A failure's stored exception is
     * rethrown unchanged, checked or not, through sneakyThrow.
     */
    public static final void throwOnFailure(Object result) {
        if (result instanceof Result.Failure) {
            throw sneakyThrow(((Result.Failure) result).exception);
        }
    }

    /**
     * Returns defaultValue untouched when the property is absent or unreadable, and skips the
     * range check in that case. A present value must be a plain decimal long with an optional sign
     * and lie within minValue..maxValue inclusive. Otherwise IllegalStateException is thrown.
     */
    public static final long getLongProperty(String name, long defaultValue, long minValue, long maxValue) {
        int config = RuntimeConfig.defaultValue;
        String propValue = null;
        // A SecurityException is treated the same as an unset property, so the default is
        // returned.
        try {
            propValue = System.getProperty(name);
        } catch (SecurityException ignored) {
        }

        if (propValue != null) {
            if (!(10 <= new RadixRange(2, 36).last)) {
                throw new IllegalArgumentException("radix 10 was not in valid range " + new RadixRange(2, 36));
            }

            int digitCount = propValue.length();
            Long parsedValue;
            parsing:
            {
                invalid:
                {
                    if (digitCount != 0) {
                        char firstChar = propValue.charAt(0);
                        // Digits are accumulated as a negative number so that Long.MIN_VALUE fits.
                        // signLimit is the lowest accumulated value allowed: minus Long.MAX_VALUE
                        // for an unsigned or plus-signed value, and Long.MIN_VALUE after a minus
                        // sign.
                        long signLimit = -9223372036854775807L;
                        boolean isNegative;
                        int firstDigitIndex;
                        // Any first character below '0' must be a sign followed by at least one
                        // more character; a lone "+" or "-" is rejected.
                        if (firstChar < '0') {
                            if (digitCount == 1) {
                                break invalid;
                            }
                            if (firstChar == '-') {
                                signLimit = Long.MIN_VALUE;
                                isNegative = true;
                            } else if (firstChar == '+') {
                                isNegative = false;
                            } else {
                                break invalid;
                            }
                            firstDigitIndex = 1;
                        } else {
                            isNegative = false;
                            firstDigitIndex = 0;
                        }

                        long result = 0L;
                        // Overflow guard for multiplying by the radix, narrowed once it is reached
                        long limit = -256204778801521550L;
                        int i = firstDigitIndex;
                        while (true) {
                            if (i >= digitCount) {
                                // The accumulated value is negative, so a negative input returns
                                // it as is and a positive one is negated. For example, "-42"
                                // builds 0, -4, -42 and returns -42, while "42" builds the same
                                // steps and returns 42.
                                if (isNegative) {
                                    parsedValue = result;
                                    break parsing;
                                }
                                parsedValue = -result;
                                break parsing;
                            }
                            // Any character that is not a decimal digit, including a second sign,
                            // abandons parsing and leads to the unrecognized-value exception.
                            int digitValue = Character.digit((int) propValue.charAt(i), 10);
                            if (digitValue < 0) {
                                break;
                            }
                            if (result < limit) {
                                if (limit != -256204778801521550L) {
                                    break;
                                }
                                limit = signLimit / 10;
                                if (result < limit) {
                                    break;
                                }
                            }
                            long nextResult = result * 10;
                            long digit = digitValue;
                            // Rejects a digit that would push the value past signLimit. For
                            // example, "9223372036854775808" fails because its last step would go
                            // below minus Long.MAX_VALUE, while "-9223372036854775808" is
                            // accepted.
                            if (nextResult < signLimit + digit) {
                                break;
                            }
                            result = nextResult - digit;
                            i++;
                        }
                    }
                }
                // Reached only through break invalid or a break out of the digit loop; both mean
                // the text is not a valid long.
                parsedValue = null;
            }

            if (parsedValue == null) {
                throw new IllegalStateException("System property '" + name + "' has unrecognized value '" + propValue + "'");
            }
            defaultValue = parsedValue;
            boolean inRange = minValue <= defaultValue && defaultValue <= maxValue;
            if (!inRange) {
                throw new IllegalStateException("System property '" + name + "' should be in range " + minValue + ".." + maxValue + ", but is '" + defaultValue + "'");
            }
        }
        return defaultValue;
    }

    /**
     * Bit 4 of mask replaces minValue with 1, and bit 8 replaces maxValue with Integer.MAX_VALUE.
     * Because both bounds are ints and a parsed value must lie between them, the cast back to int
     * cannot truncate.
     */
    public static int getIntProperty$default(String name, int defaultValue, int minValue, int maxValue, int mask) {
        return (int) getLongProperty(name, defaultValue, (mask & 4) != 0 ? 1 : minValue, (mask & 8) != 0 ? Integer.MAX_VALUE : maxValue);
    }

    /**
     * A null or empty string from the getter is skipped; TextUtils.isEmpty treats both as empty.
     */
    public static void addIfNotEmpty(ArrayList arrayList, Getter getter) {
        String value = (String) getter.getValue();
        if (!TextUtils.isEmpty(value)) {
            arrayList.add(value);
        }
    }

    public static AdResponse fetchAdResponse(Context context, int format,
                                      String adUnitId, String URl, AdTracker tracker) {
        AdRequestTask task = new AdRequestTask(context, format, adUnitId, URl, tracker);
        AdResponse response;
        try {
            // Waits at most 50 seconds; on timeout poll returns null, which is handled like no
            // response.
            response = (AdResponse) task.responseQueue.poll(50000L, TimeUnit.MILLISECONDS);
        } catch (InterruptedException exception) {
            // An interrupt is reported with code 2009 and then treated like a timeout; the thread's
            // interrupt flag is set again for the caller.
            task.report(2009, task.startTime, exception);
            Thread.currentThread().interrupt();
            response = null;
        }
        // Reported after every wait, whether it succeeded, timed out or was interrupted.
        task.report(3004, task.startTime, null);
        if (response != null) {
            // Records the last source as 3 when the response's status code is 7, and as 2 for any
            // other received response.
            AdTracker.lastSource = response.statusCode == 7 ? 3 : 2;
        }
        if (response == null) {
            // Callers never get null: a timeout or interrupt yields a new AdResponse built with a
            // null first argument and 1, 1.
            return new AdResponse(null, 1, 1);
        } else {
            return response;
        }
    }

    @Override
    public Object getValue() {
        List flagList = Flags.all;
        return Registry.instance.get().snapshot();
    }

    @Override
    public long open(DataSpec dataSpec) {
        return -1L;
    }

    @Override
    public SeekMap getSeekMap() {
        // A new ConstantSeekMap with fixed arguments and position 0 is built on every call.
        return new ConstantSeekMap(-9223372036854775807L, 0L);
    }

    @Override
    public void seek(long position) {

    }

    /**
     * The resource must be a Disposable; any other type makes the cast throw ClassCastException.
     */
    @Override
    public void release(Object resource) {
        ((Disposable) resource).destroy();
    }

    @Override
    public void close() {

    }

    @Override
    public void onError(Throwable error) {

    }

    // Rethrows any Throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable propagates as is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
