/*
 * Checks a string's length against Condition objects in order. It stops at the first one that
 * fails and keeps that condition's message for getErrorMessage. Each Condition pairs a threshold
 * with an Operator and compares text.length() to it.
 */
package com.evrozo.mobile.uiframework.validators;

import com.evrozo.mobile.uiframework.widgets.MtxEditText;

public class TextLengthValidator implements MtxEditText.Validator {

    private String errorMessage;
    private Condition[] conditions;

    public TextLengthValidator(Condition... conditions) {
        this.conditions = conditions;
    }

    @Override
    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public boolean validate(String text) {
        // With null or no conditions the text is rejected, and errorMessage is left as it was.
        if (conditions != null && conditions.length > 0) {
            for (Condition condition : conditions) {
                if (!condition.matches(text)) {
                    // errorMessage is set only here, so after a later passing call it still holds
                    // the last failure's message.
                    errorMessage = condition.getMessage();
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public static class Condition {
        private String message;
        private Operator operator;
        private int threshold;

        public Condition(int threshold, Operator operator, String message) {
            this.threshold = threshold;
            this.operator = operator;
            this.message  = message;
        }

        private String getMessage() {
            return message;
        }

        /**
         * Null text fails every operator. For example, Condition(3, GreaterThenOrEqual, msg)
         * rejects "ab", since 2 >= 3 is false.
         */
        private boolean matches(String text) {
            switch (operator) {
                case GreaterThen:
                    return (text != null && text.length() > threshold);
                case GreaterThenOrEqual:
                    return (text != null && text.length() >= threshold);
                case Equal:
                    return (text != null && text.length() == threshold);
                case LessThen:
                    return (text != null && text.length() < threshold);
                case LessThenOrEqual:
                    return (text != null && text.length() <= threshold);
            }
            return false;
        }

    }


    public enum Operator {
        LessThen,
        LessThenOrEqual,
        GreaterThen,
        GreaterThenOrEqual,
        Equal
    }
}
