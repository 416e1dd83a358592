/*
 * Pulls a six-digit code out of an SMS delivered by the SMS Retriever API and posts it on the
 * default EventBus as a SmsReceivedEvent. onReceive ignores other actions, any status other than
 * success, a missing message and a message with no six-digit run.
 */
package hu.meldalio.shopping.receivers;

import org.greenrobot.eventbus.EventBus;

import kotlin.jvm.internal.Intrinsics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.Status;

import kotlin.text.MatchResult;

import hu.meldalio.shopping.events.SmsReceivedEvent;

import kotlin.text.Regex;

public final class SmsReceiver extends BroadcastReceiver {
    // Six-digit verification code in the retrieved SMS.
    public static final Regex CODE_PATTERN = new Regex("[0-9]{6}");

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            Bundle extras = intent.getExtras();
            Status status = null;
            Object value = extras != null ? extras.get(SmsRetriever.EXTRA_STATUS) : null;
            if (value instanceof Status) {
                status = (Status) value;
            }
            // Status code 0 is the success code. A non-null status can only have come from extras,
            // so extras is non-null on the next line.
            if (status != null && status.getStatusCode() == 0) {
                String message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE);

                if (message != null) {
                    // find returns the first match from index 0: "code 123456, ref 99" yields
                    // 123456, and a longer run such as 12345678 yields its first six digits.
                    MatchResult result = CODE_PATTERN.find(message, 0);
                    if (result != null) {
                        String code = result.getValue();
                        Intrinsics.checkNotNullExpressionValue(code, "group(...)");
                        EventBus.getDefault().post(new SmsReceivedEvent(code));
                    }
                }
            }
        }
    }
}
