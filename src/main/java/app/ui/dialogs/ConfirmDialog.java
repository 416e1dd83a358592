package app.ui.dialogs;

import android.content.Context;

import app.databinding.ScrollTextBinding5;

import com.bumptech.glide.d_2;

import kotlin.jvm.functions.Function1;

/**
 * A dialog with a title, a message and two buttons; each button closes the dialog and then runs
 * its callback with the dialog.
 */
public final class ConfirmDialog extends BaseDialogView {
    public final ScrollTextBinding5 binding;

    public ConfirmDialog(Context context) {
        super(context);
        this.binding = ScrollTextBinding5.inflate(d_2.m(context), this, true);
    }

    public ConfirmDialog(Context context, String title, String message) {
        this(context);
        this.binding.titleText.setText(title);
        this.binding.bodyText.setText(message);
    }

    public final void setPositiveButton(String text, Function1 callback) {
        binding.positiveButton.setText(text);
        binding.positiveButton.setOnClickListener(new DialogButtonClickListener(this, callback));
    }

    public final void setNegativeButton(String text, Function1 callback) {
        binding.negativeButton.setText(text);
        binding.negativeButton.setOnClickListener(new DialogButtonClickListener(this, callback));
    }
}
