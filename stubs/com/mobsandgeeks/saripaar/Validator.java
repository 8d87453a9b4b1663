// Stand-in for Saripaar's Validator: checks the controller's @NotEmpty and @Length text fields.
package com.mobsandgeeks.saripaar;

import android.widget.TextView;

import com.mobsandgeeks.saripaar.annotation.Length;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class Validator {

    /** Hears the outcome of validate(). */
    public interface ValidationListener {
        void onValidationSucceeded();

        void onValidationFailed(List<ValidationError> errors);
    }

    private final Object controller;
    private ValidationListener listener;

    public Validator(Object controller) {
        this.controller = controller;
    }

    public void setValidationListener(ValidationListener listener) {
        this.listener = listener;
    }

    /** Checks the text of every annotated field of the controller's class and tells the listener. */
    public void validate() {
        List<ValidationError> errors = new ArrayList<>();
        // Only @NotEmpty and @Length are honoured, where Saripaar checks every rule annotation it
        // defines.
        for (Field field : controller.getClass().getDeclaredFields()) {
            NotEmpty notEmpty = field.getAnnotation(NotEmpty.class);
            Length length = field.getAnnotation(Length.class);
            if (notEmpty == null && length == null) {
                continue;
            }
            field.setAccessible(true);
            TextView view;
            try {
                view = (TextView) field.get(controller);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            String text = view.getText().toString();
            List<String> messages = new ArrayList<>();
            if (notEmpty != null && text.isEmpty()) {
                // The messages are fixed English text, while Saripaar's annotations take a message
                // or messageResId that replaces the default.
                messages.add("This field is required");
            }
            if (length != null && text.length() < length.min()) {
                messages.add("Enter at least " + length.min() + " characters");
            }
            if (!messages.isEmpty()) {
                errors.add(new ValidationError(view, messages));
            }
        }
        if (errors.isEmpty()) {
            listener.onValidationSucceeded();
        } else {
            listener.onValidationFailed(errors);
        }
    }
}
