package com.dalleren.android.zxingfragmentlib;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public final class R {
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0;

    public R() {
        initDispatch();
    }

    R(Object[] anArray, InstantReloadException anInstantReloadException) {
        initWithArgs(anArray, anInstantReloadException);
    }

    // Lets hot-swapped code reach the superclass methods by name hash.
    public static Object access$super(R instance, String methodName, Object... args) {
        try {
            Object result;
            switch (methodName.hashCode()) {
                case -2128160755:
                    result = instance.superToString();
                    break;
                case -1554832987:
                    instance.superFinalize();
                    result = null;
                    break;
                case -1021472056:
                    instance.superWait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 201261558:
                    result = instance.superGetClass();
                    break;
                case 1403628309:
                    {
                        int hashCode = instance.superHashCode();
                        result = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = instance.superEquals(args[0]);
                        result = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    result = instance.superClone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            methodName, Integer.valueOf(methodName.hashCode()), "com/dalleren/android/zxingfragmentlib/R"));
            }
            return result;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Delegates construction to a hot-swapped implementation when one is installed.
    private void initDispatch() {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            Object[] initArgs = (Object[]) incrementalChange._access$dispatch("init$args.([Lcom/dalleren/android/zxingfragmentlib/R;[Ljava/lang/Object;)Ljava/lang/Object;",
                    new Object[]{null, new Object[0]});
            Object[] bodyArgs = (Object[]) initArgs[0];
            initWithArgs(initArgs, null);
            bodyArgs[0] = this;
            incrementalChange._access$dispatch("init$body.(Lcom/dalleren/android/zxingfragmentlib/R;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    private void initWithArgs(Object[] anArray, InstantReloadException anInstantReloadException) {
        String constructorName = (String) anArray[1];
        switch (constructorName.hashCode()) {
            case -1968665286:
                break;
            case -1257004760:
                initDispatch();
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        constructorName, Integer.valueOf(constructorName.hashCode()), "com/dalleren/android/zxingfragmentlib/R"));
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    private String superToString() {
        return super.toString();
    }

    private void superFinalize() throws Throwable {
        super.finalize();
    }

    private void superWait(long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    private Class superGetClass() {
        return super.getClass();
    }

    private int superHashCode() {
        return super.hashCode();
    }

    private boolean superEquals(Object other) {
        return super.equals(other);
    }

    private Object superClone() throws CloneNotSupportedException {
        return super.clone();
    }

    public static final class color {
        public static final int contents_text = 2131558433;
        public static transient volatile IncrementalChange $change;
        public static final int encode_view = 2131558448;
        public static final int possible_result_points = 2131558469;
        public static final int result_minor_text = 2131558482;
        public static final int result_points = 2131558483;
        public static final int result_text = 2131558484;
        public static final int result_view = 2131558485;
        public static final int status_text = 2131558493;
        public static final long serialVersionUID = 0;
        public static final int transparent = 2131558498;
        public static final int viewfinder_laser = 2131558499;
        public static final int viewfinder_mask = 2131558500;

        public color() {
            initDispatch();
        }

        color(Object[] anArray, InstantReloadException anInstantReloadException) {
            initWithArgs(anArray, anInstantReloadException);
        }

        public static Object access$super(color instance, String methodName, Object... args) {
            try {
                Object result;
                switch (methodName.hashCode()) {
                    case -2128160755:
                        result = instance.superToString();
                        break;
                    case -1554832987:
                        instance.superFinalize();
                        result = null;
                        break;
                    case -1021472056:
                        instance.superWait(((Number) args[0]).longValue());
                        result = null;
                        break;
                    case 201261558:
                        result = instance.superGetClass();
                        break;
                    case 1403628309:
                        {
                            int hashCode = instance.superHashCode();
                            result = new Integer(hashCode);
                            break;
                        }
                    case 1814730534:
                        {
                            boolean equals = instance.superEquals(args[0]);
                            result = new Boolean(equals);
                            break;
                        }
                    case 2025021518:
                        result = instance.superClone();
                        break;
                    default:
                        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                                methodName, Integer.valueOf(methodName.hashCode()), "com/dalleren/android/zxingfragmentlib/R$color"));
                }
                return result;
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        private void initDispatch() {
            IncrementalChange incrementalChange = $change;
            if (incrementalChange != null) {
                Object[] initArgs = (Object[]) incrementalChange._access$dispatch("init$args.([Lcom/dalleren/android/zxingfragmentlib/R$color;[Ljava/lang/Object;)Ljava/lang/Object;",
                        new Object[]{null, new Object[0]});
                Object[] bodyArgs = (Object[]) initArgs[0];
                initWithArgs(initArgs, null);
                bodyArgs[0] = this;
                incrementalChange._access$dispatch("init$body.(Lcom/dalleren/android/zxingfragmentlib/R$color;[Ljava/lang/Object;)V", bodyArgs);
            }
        }

        private void initWithArgs(Object[] anArray, InstantReloadException anInstantReloadException) {
            String constructorName = (String) anArray[1];
            switch (constructorName.hashCode()) {
                case -1968665286:
                    break;
                case -1038576985:
                    initDispatch();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            constructorName, Integer.valueOf(constructorName.hashCode()), "com/dalleren/android/zxingfragmentlib/R$color"));
            }
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
            throw (T) th;
        }

        private String superToString() {
            return super.toString();
        }

        private void superFinalize() throws Throwable {
            super.finalize();
        }

        private void superWait(long timeout) throws InterruptedException {
            super.wait(timeout);
        }

        private Class superGetClass() {
            return super.getClass();
        }

        private int superHashCode() {
            return super.hashCode();
        }

        private boolean superEquals(Object other) {
            return super.equals(other);
        }

        private Object superClone() throws CloneNotSupportedException {
            return super.clone();
        }
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131296280;
        public static final int activity_horizontal_margin2 = 2131296281;
        public static transient volatile IncrementalChange $change;
        public static final int activity_vertical_margin = 2131296334;
        public static final long serialVersionUID = 0;

        public dimen() {
            initDispatch();
        }

        dimen(Object[] anArray, InstantReloadException anInstantReloadException) {
            initWithArgs(anArray, anInstantReloadException);
        }

        public static Object access$super(dimen instance, String methodName, Object... args) {
            try {
                Object result;
                switch (methodName.hashCode()) {
                    case -2128160755:
                        result = instance.superToString();
                        break;
                    case -1554832987:
                        instance.superFinalize();
                        result = null;
                        break;
                    case -1021472056:
                        instance.superWait(((Number) args[0]).longValue());
                        result = null;
                        break;
                    case 201261558:
                        result = instance.superGetClass();
                        break;
                    case 1403628309:
                        {
                            int hashCode = instance.superHashCode();
                            result = new Integer(hashCode);
                            break;
                        }
                    case 1814730534:
                        {
                            boolean equals = instance.superEquals(args[0]);
                            result = new Boolean(equals);
                            break;
                        }
                    case 2025021518:
                        result = instance.superClone();
                        break;
                    default:
                        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                                methodName, Integer.valueOf(methodName.hashCode()), "com/dalleren/android/zxingfragmentlib/R$dimen"));
                }
                return result;
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        private void initDispatch() {
            IncrementalChange incrementalChange = $change;
            if (incrementalChange != null) {
                Object[] initArgs = (Object[]) incrementalChange._access$dispatch("init$args.([Lcom/dalleren/android/zxingfragmentlib/R$dimen;[Ljava/lang/Object;)Ljava/lang/Object;",
                        new Object[]{null, new Object[0]});
                Object[] bodyArgs = (Object[]) initArgs[0];
                initWithArgs(initArgs, null);
                bodyArgs[0] = this;
                incrementalChange._access$dispatch("init$body.(Lcom/dalleren/android/zxingfragmentlib/R$dimen;[Ljava/lang/Object;)V", bodyArgs);
            }
        }

        private void initWithArgs(Object[] anArray, InstantReloadException anInstantReloadException) {
            String constructorName = (String) anArray[1];
            switch (constructorName.hashCode()) {
                case -1968665286:
                    break;
                case 179526517:
                    initDispatch();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            constructorName, Integer.valueOf(constructorName.hashCode()), "com/dalleren/android/zxingfragmentlib/R$dimen"));
            }
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
            throw (T) th;
        }

        private String superToString() {
            return super.toString();
        }

        private void superFinalize() throws Throwable {
            super.finalize();
        }

        private void superWait(long timeout) throws InterruptedException {
            super.wait(timeout);
        }

        private Class superGetClass() {
            return super.getClass();
        }

        private int superHashCode() {
            return super.hashCode();
        }

        private boolean superEquals(Object other) {
            return super.equals(other);
        }

        private Object superClone() throws CloneNotSupportedException {
            return super.clone();
        }
    }

    public static final class drawable {
        public static final int ic_launcher = 2130837645;
        public static transient volatile IncrementalChange $change;
        public static final long serialVersionUID = 0;

        public drawable() {
            initDispatch();
        }

        drawable(Object[] anArray, InstantReloadException anInstantReloadException) {
            initWithArgs(anArray, anInstantReloadException);
        }

        public static Object access$super(drawable instance, String methodName, Object... args) {
            try {
                Object result;
                switch (methodName.hashCode()) {
                    case -2128160755:
                        result = instance.superToString();
                        break;
                    case -1554832987:
                        instance.superFinalize();
                        result = null;
                        break;
                    case -1021472056:
                        instance.superWait(((Number) args[0]).longValue());
                        result = null;
                        break;
                    case 201261558:
                        result = instance.superGetClass();
                        break;
                    case 1403628309:
                        {
                            int hashCode = instance.superHashCode();
                            result = new Integer(hashCode);
                            break;
                        }
                    case 1814730534:
                        {
                            boolean equals = instance.superEquals(args[0]);
                            result = new Boolean(equals);
                            break;
                        }
                    case 2025021518:
                        result = instance.superClone();
                        break;
                    default:
                        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                                methodName, Integer.valueOf(methodName.hashCode()), "com/dalleren/android/zxingfragmentlib/R$drawable"));
                }
                return result;
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        private void initDispatch() {
            IncrementalChange incrementalChange = $change;
            if (incrementalChange != null) {
                Object[] initArgs = (Object[]) incrementalChange._access$dispatch("init$args.([Lcom/dalleren/android/zxingfragmentlib/R$drawable;[Ljava/lang/Object;)Ljava/lang/Object;",
                        new Object[]{null, new Object[0]});
                Object[] bodyArgs = (Object[]) initArgs[0];
                initWithArgs(initArgs, null);
                bodyArgs[0] = this;
                incrementalChange._access$dispatch("init$body.(Lcom/dalleren/android/zxingfragmentlib/R$drawable;[Ljava/lang/Object;)V", bodyArgs);
            }
        }

        private void initWithArgs(Object[] anArray, InstantReloadException anInstantReloadException) {
            String constructorName = (String) anArray[1];
            switch (constructorName.hashCode()) {
                case -1968665286:
                    break;
                case 1661139144:
                    initDispatch();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            constructorName, Integer.valueOf(constructorName.hashCode()), "com/dalleren/android/zxingfragmentlib/R$drawable"));
            }
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
            throw (T) th;
        }

        private String superToString() {
            return super.toString();
        }

        private void superFinalize() throws Throwable {
            super.finalize();
        }

        private void superWait(long timeout) throws InterruptedException {
            super.wait(timeout);
        }

        private Class superGetClass() {
            return super.getClass();
        }

        private int superHashCode() {
            return super.hashCode();
        }

        private boolean superEquals(Object other) {
            return super.equals(other);
        }

        private Object superClone() throws CloneNotSupportedException {
            return super.clone();
        }
    }

    public static final class id {
        public static final int action_settings = 2131624211;
        public static transient volatile IncrementalChange $change;
        public static final long serialVersionUID = 0;
        public static final int textView = 2131624197;
        public static final int fragment = 2131624198;
        public static final int preview_view = 2131624081;
        public static final int viewfinder_view = 2131624082;

        public id() {
            initDispatch();
        }

        id(Object[] anArray, InstantReloadException anInstantReloadException) {
            initWithArgs(anArray, anInstantReloadException);
        }

        public static Object access$super(id instance, String methodName, Object... args) {
            try {
                Object result;
                switch (methodName.hashCode()) {
                    case -2128160755:
                        result = instance.superToString();
                        break;
                    case -1554832987:
                        instance.superFinalize();
                        result = null;
                        break;
                    case -1021472056:
                        instance.superWait(((Number) args[0]).longValue());
                        result = null;
                        break;
                    case 201261558:
                        result = instance.superGetClass();
                        break;
                    case 1403628309:
                        {
                            int hashCode = instance.superHashCode();
                            result = new Integer(hashCode);
                            break;
                        }
                    case 1814730534:
                        {
                            boolean equals = instance.superEquals(args[0]);
                            result = new Boolean(equals);
                            break;
                        }
                    case 2025021518:
                        result = instance.superClone();
                        break;
                    default:
                        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                                methodName, Integer.valueOf(methodName.hashCode()), "com/dalleren/android/zxingfragmentlib/R$id"));
                }
                return result;
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        private void initDispatch() {
            IncrementalChange incrementalChange = $change;
            if (incrementalChange != null) {
                Object[] initArgs = (Object[]) incrementalChange._access$dispatch("init$args.([Lcom/dalleren/android/zxingfragmentlib/R$id;[Ljava/lang/Object;)Ljava/lang/Object;",
                        new Object[]{null, new Object[0]});
                Object[] bodyArgs = (Object[]) initArgs[0];
                initWithArgs(initArgs, null);
                bodyArgs[0] = this;
                incrementalChange._access$dispatch("init$body.(Lcom/dalleren/android/zxingfragmentlib/R$id;[Ljava/lang/Object;)V", bodyArgs);
            }
        }

        private void initWithArgs(Object[] anArray, InstantReloadException anInstantReloadException) {
            String constructorName = (String) anArray[1];
            switch (constructorName.hashCode()) {
                case -1968665286:
                    break;
                case 2020177157:
                    initDispatch();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            constructorName, Integer.valueOf(constructorName.hashCode()), "com/dalleren/android/zxingfragmentlib/R$id"));
            }
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
            throw (T) th;
        }

        private String superToString() {
            return super.toString();
        }

        private void superFinalize() throws Throwable {
            super.finalize();
        }

        private void superWait(long timeout) throws InterruptedException {
            super.wait(timeout);
        }

        private Class superGetClass() {
            return super.getClass();
        }

        private int superHashCode() {
            return super.hashCode();
        }

        private boolean superEquals(Object other) {
            return super.equals(other);
        }

        private Object superClone() throws CloneNotSupportedException {
            return super.clone();
        }
    }

    public static final class layout {
        public static final int capture = 2130903069;
        public static transient volatile IncrementalChange $change;
        public static final long serialVersionUID = 0;
        public static final int sample_activity = 2130903114;

        public layout() {
            initDispatch();
        }

        layout(Object[] anArray, InstantReloadException anInstantReloadException) {
            initWithArgs(anArray, anInstantReloadException);
        }

        public static Object access$super(layout instance, String methodName, Object... args) {
            try {
                Object result;
                switch (methodName.hashCode()) {
                    case -2128160755:
                        result = instance.superToString();
                        break;
                    case -1554832987:
                        instance.superFinalize();
                        result = null;
                        break;
                    case -1021472056:
                        instance.superWait(((Number) args[0]).longValue());
                        result = null;
                        break;
                    case 201261558:
                        result = instance.superGetClass();
                        break;
                    case 1403628309:
                        {
                            int hashCode = instance.superHashCode();
                            result = new Integer(hashCode);
                            break;
                        }
                    case 1814730534:
                        {
                            boolean equals = instance.superEquals(args[0]);
                            result = new Boolean(equals);
                            break;
                        }
                    case 2025021518:
                        result = instance.superClone();
                        break;
                    default:
                        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                                methodName, Integer.valueOf(methodName.hashCode()), "com/dalleren/android/zxingfragmentlib/R$layout"));
                }
                return result;
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        private void initDispatch() {
            IncrementalChange incrementalChange = $change;
            if (incrementalChange != null) {
                Object[] initArgs = (Object[]) incrementalChange._access$dispatch("init$args.([Lcom/dalleren/android/zxingfragmentlib/R$layout;[Ljava/lang/Object;)Ljava/lang/Object;",
                        new Object[]{null, new Object[0]});
                Object[] bodyArgs = (Object[]) initArgs[0];
                initWithArgs(initArgs, null);
                bodyArgs[0] = this;
                incrementalChange._access$dispatch("init$body.(Lcom/dalleren/android/zxingfragmentlib/R$layout;[Ljava/lang/Object;)V", bodyArgs);
            }
        }

        private void initWithArgs(Object[] anArray, InstantReloadException anInstantReloadException) {
            String constructorName = (String) anArray[1];
            switch (constructorName.hashCode()) {
                case -1968665286:
                    break;
                case 1262197268:
                    initDispatch();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            constructorName, Integer.valueOf(constructorName.hashCode()), "com/dalleren/android/zxingfragmentlib/R$layout"));
            }
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
            throw (T) th;
        }

        private String superToString() {
            return super.toString();
        }

        private void superFinalize() throws Throwable {
            super.finalize();
        }

        private void superWait(long timeout) throws InterruptedException {
            super.wait(timeout);
        }

        private Class superGetClass() {
            return super.getClass();
        }

        private int superHashCode() {
            return super.hashCode();
        }

        private boolean superEquals(Object other) {
            return super.equals(other);
        }

        private Object superClone() throws CloneNotSupportedException {
            return super.clone();
        }
    }

    public static final class menu {
        public static final int main = 2131689472;
        public static transient volatile IncrementalChange $change;
        public static final long serialVersionUID = 0;

        public menu() {
            initDispatch();
        }

        menu(Object[] anArray, InstantReloadException anInstantReloadException) {
            initWithArgs(anArray, anInstantReloadException);
        }

        public static Object access$super(menu instance, String methodName, Object... args) {
            try {
                Object result;
                switch (methodName.hashCode()) {
                    case -2128160755:
                        result = instance.superToString();
                        break;
                    case -1554832987:
                        instance.superFinalize();
                        result = null;
                        break;
                    case -1021472056:
                        instance.superWait(((Number) args[0]).longValue());
                        result = null;
                        break;
                    case 201261558:
                        result = instance.superGetClass();
                        break;
                    case 1403628309:
                        {
                            int hashCode = instance.superHashCode();
                            result = new Integer(hashCode);
                            break;
                        }
                    case 1814730534:
                        {
                            boolean equals = instance.superEquals(args[0]);
                            result = new Boolean(equals);
                            break;
                        }
                    case 2025021518:
                        result = instance.superClone();
                        break;
                    default:
                        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                                methodName, Integer.valueOf(methodName.hashCode()), "com/dalleren/android/zxingfragmentlib/R$menu"));
                }
                return result;
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        private void initDispatch() {
            IncrementalChange incrementalChange = $change;
            if (incrementalChange != null) {
                Object[] initArgs = (Object[]) incrementalChange._access$dispatch("init$args.([Lcom/dalleren/android/zxingfragmentlib/R$menu;[Ljava/lang/Object;)Ljava/lang/Object;",
                        new Object[]{null, new Object[0]});
                Object[] bodyArgs = (Object[]) initArgs[0];
                initWithArgs(initArgs, null);
                bodyArgs[0] = this;
                incrementalChange._access$dispatch("init$body.(Lcom/dalleren/android/zxingfragmentlib/R$menu;[Ljava/lang/Object;)V", bodyArgs);
            }
        }

        private void initWithArgs(Object[] anArray, InstantReloadException anInstantReloadException) {
            String constructorName = (String) anArray[1];
            switch (constructorName.hashCode()) {
                case -1968665286:
                    break;
                case 1237323401:
                    initDispatch();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            constructorName, Integer.valueOf(constructorName.hashCode()), "com/dalleren/android/zxingfragmentlib/R$menu"));
            }
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
            throw (T) th;
        }

        private String superToString() {
            return super.toString();
        }

        private void superFinalize() throws Throwable {
            super.finalize();
        }

        private void superWait(long timeout) throws InterruptedException {
            super.wait(timeout);
        }

        private Class superGetClass() {
            return super.getClass();
        }

        private int superHashCode() {
            return super.hashCode();
        }

        private boolean superEquals(Object other) {
            return super.equals(other);
        }

        private Object superClone() throws CloneNotSupportedException {
            return super.clone();
        }
    }

    public static final class raw {
        public static final int beep = 2131099648;
        public static transient volatile IncrementalChange $change;
        public static final long serialVersionUID = 0;

        public raw() {
            initDispatch();
        }

        raw(Object[] anArray, InstantReloadException anInstantReloadException) {
            initWithArgs(anArray, anInstantReloadException);
        }

        public static Object access$super(raw instance, String methodName, Object... args) {
            try {
                Object result;
                switch (methodName.hashCode()) {
                    case -2128160755:
                        result = instance.superToString();
                        break;
                    case -1554832987:
                        instance.superFinalize();
                        result = null;
                        break;
                    case -1021472056:
                        instance.superWait(((Number) args[0]).longValue());
                        result = null;
                        break;
                    case 201261558:
                        result = instance.superGetClass();
                        break;
                    case 1403628309:
                        {
                            int hashCode = instance.superHashCode();
                            result = new Integer(hashCode);
                            break;
                        }
                    case 1814730534:
                        {
                            boolean equals = instance.superEquals(args[0]);
                            result = new Boolean(equals);
                            break;
                        }
                    case 2025021518:
                        result = instance.superClone();
                        break;
                    default:
                        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                                methodName, Integer.valueOf(methodName.hashCode()), "com/dalleren/android/zxingfragmentlib/R$raw"));
                }
                return result;
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        private void initDispatch() {
            IncrementalChange incrementalChange = $change;
            if (incrementalChange != null) {
                Object[] initArgs = (Object[]) incrementalChange._access$dispatch("init$args.([Lcom/dalleren/android/zxingfragmentlib/R$raw;[Ljava/lang/Object;)Ljava/lang/Object;",
                        new Object[]{null, new Object[0]});
                Object[] bodyArgs = (Object[]) initArgs[0];
                initWithArgs(initArgs, null);
                bodyArgs[0] = this;
                incrementalChange._access$dispatch("init$body.(Lcom/dalleren/android/zxingfragmentlib/R$raw;[Ljava/lang/Object;)V", bodyArgs);
            }
        }

        private void initWithArgs(Object[] anArray, InstantReloadException anInstantReloadException) {
            String constructorName = (String) anArray[1];
            switch (constructorName.hashCode()) {
                case -1968665286:
                    break;
                case 1875254316:
                    initDispatch();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            constructorName, Integer.valueOf(constructorName.hashCode()), "com/dalleren/android/zxingfragmentlib/R$raw"));
            }
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
            throw (T) th;
        }

        private String superToString() {
            return super.toString();
        }

        private void superFinalize() throws Throwable {
            super.finalize();
        }

        private void superWait(long timeout) throws InterruptedException {
            super.wait(timeout);
        }

        private Class superGetClass() {
            return super.getClass();
        }

        private int superHashCode() {
            return super.hashCode();
        }

        private boolean superEquals(Object other) {
            return super.equals(other);
        }

        private Object superClone() throws CloneNotSupportedException {
            return super.clone();
        }
    }

    public static final class string {
        public static final int action_settings = 2131165244;
        public static final int app_name = 2131165250;
        public static transient volatile IncrementalChange $change;
        public static final long serialVersionUID = 0;
        public static final int hello_world = 2131165280;
        public static final int preferences_actions_title = 2131165290;
        public static final int preferences_auto_focus_title = 2131165291;
        public static final int preferences_bulk_mode_summary = 2131165292;
        public static final int preferences_bulk_mode_title = 2131165293;
        public static final int preferences_copy_to_clipboard_title = 2131165294;
        public static final int preferences_custom_product_search_summary = 2131165295;
        public static final int preferences_custom_product_search_title = 2131165296;
        public static final int preferences_decode_1D_title = 2131165297;
        public static final int preferences_decode_Data_Matrix_title = 2131165298;
        public static final int preferences_decode_QR_title = 2131165299;
        public static final int preferences_device_bug_workarounds_title = 2131165300;
        public static final int preferences_disable_continuous_focus_summary = 2131165301;
        public static final int preferences_disable_continuous_focus_title = 2131165302;
        public static final int preferences_disable_exposure_title = 2131165303;
        public static final int preferences_front_light_auto = 2131165304;
        public static final int preferences_front_light_off = 2131165305;
        public static final int preferences_front_light_on = 2131165306;
        public static final int preferences_front_light_summary = 2131165307;
        public static final int preferences_front_light_title = 2131165308;
        public static final int preferences_general_title = 2131165309;
        public static final int preferences_invert_scan_summary = 2131165310;
        public static final int preferences_invert_scan_title = 2131165311;
        public static final int preferences_name = 2131165312;
        public static final int preferences_play_beep_title = 2131165313;
        public static final int preferences_remember_duplicates_summary = 2131165314;
        public static final int preferences_remember_duplicates_title = 2131165315;
        public static final int preferences_result_title = 2131165316;
        public static final int preferences_scanning_title = 2131165317;
        public static final int preferences_search_country = 2131165318;
        public static final int preferences_supplemental_summary = 2131165319;
        public static final int preferences_supplemental_title = 2131165320;
        public static final int preferences_try_bsplus = 2131165321;
        public static final int preferences_try_bsplus_summary = 2131165322;
        public static final int preferences_vibrate_title = 2131165323;

        public string() {
            initDispatch();
        }

        string(Object[] anArray, InstantReloadException anInstantReloadException) {
            initWithArgs(anArray, anInstantReloadException);
        }

        public static Object access$super(string instance, String methodName, Object... args) {
            try {
                Object result;
                switch (methodName.hashCode()) {
                    case -2128160755:
                        result = instance.superToString();
                        break;
                    case -1554832987:
                        instance.superFinalize();
                        result = null;
                        break;
                    case -1021472056:
                        instance.superWait(((Number) args[0]).longValue());
                        result = null;
                        break;
                    case 201261558:
                        result = instance.superGetClass();
                        break;
                    case 1403628309:
                        {
                            int hashCode = instance.superHashCode();
                            result = new Integer(hashCode);
                            break;
                        }
                    case 1814730534:
                        {
                            boolean equals = instance.superEquals(args[0]);
                            result = new Boolean(equals);
                            break;
                        }
                    case 2025021518:
                        result = instance.superClone();
                        break;
                    default:
                        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                                methodName, Integer.valueOf(methodName.hashCode()), "com/dalleren/android/zxingfragmentlib/R$string"));
                }
                return result;
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        private void initDispatch() {
            IncrementalChange incrementalChange = $change;
            if (incrementalChange != null) {
                Object[] initArgs = (Object[]) incrementalChange._access$dispatch("init$args.([Lcom/dalleren/android/zxingfragmentlib/R$string;[Ljava/lang/Object;)Ljava/lang/Object;",
                        new Object[]{null, new Object[0]});
                Object[] bodyArgs = (Object[]) initArgs[0];
                initWithArgs(initArgs, null);
                bodyArgs[0] = this;
                incrementalChange._access$dispatch("init$body.(Lcom/dalleren/android/zxingfragmentlib/R$string;[Ljava/lang/Object;)V", bodyArgs);
            }
        }

        private void initWithArgs(Object[] anArray, InstantReloadException anInstantReloadException) {
            String constructorName = (String) anArray[1];
            switch (constructorName.hashCode()) {
                case -1968665286:
                    break;
                case -652528773:
                    initDispatch();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            constructorName, Integer.valueOf(constructorName.hashCode()), "com/dalleren/android/zxingfragmentlib/R$string"));
            }
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
            throw (T) th;
        }

        private String superToString() {
            return super.toString();
        }

        private void superFinalize() throws Throwable {
            super.finalize();
        }

        private void superWait(long timeout) throws InterruptedException {
            super.wait(timeout);
        }

        private Class superGetClass() {
            return super.getClass();
        }

        private int superHashCode() {
            return super.hashCode();
        }

        private boolean superEquals(Object other) {
            return super.equals(other);
        }

        private Object superClone() throws CloneNotSupportedException {
            return super.clone();
        }
    }

    public static final class style {
        public static final int AppBaseTheme = 2131361797;
        public static transient volatile IncrementalChange $change;
        public static final long serialVersionUID = 0;
        public static final int AppTheme = 2131361924;

        public style() {
            initDispatch();
        }

        style(Object[] anArray, InstantReloadException anInstantReloadException) {
            initWithArgs(anArray, anInstantReloadException);
        }

        public static Object access$super(style instance, String methodName, Object... args) {
            try {
                Object result;
                switch (methodName.hashCode()) {
                    case -2128160755:
                        result = instance.superToString();
                        break;
                    case -1554832987:
                        instance.superFinalize();
                        result = null;
                        break;
                    case -1021472056:
                        instance.superWait(((Number) args[0]).longValue());
                        result = null;
                        break;
                    case 201261558:
                        result = instance.superGetClass();
                        break;
                    case 1403628309:
                        {
                            int hashCode = instance.superHashCode();
                            result = new Integer(hashCode);
                            break;
                        }
                    case 1814730534:
                        {
                            boolean equals = instance.superEquals(args[0]);
                            result = new Boolean(equals);
                            break;
                        }
                    case 2025021518:
                        result = instance.superClone();
                        break;
                    default:
                        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                                methodName, Integer.valueOf(methodName.hashCode()), "com/dalleren/android/zxingfragmentlib/R$style"));
                }
                return result;
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        private void initDispatch() {
            IncrementalChange incrementalChange = $change;
            if (incrementalChange != null) {
                Object[] initArgs = (Object[]) incrementalChange._access$dispatch("init$args.([Lcom/dalleren/android/zxingfragmentlib/R$style;[Ljava/lang/Object;)Ljava/lang/Object;",
                        new Object[]{null, new Object[0]});
                Object[] bodyArgs = (Object[]) initArgs[0];
                initWithArgs(initArgs, null);
                bodyArgs[0] = this;
                incrementalChange._access$dispatch("init$body.(Lcom/dalleren/android/zxingfragmentlib/R$style;[Ljava/lang/Object;)V", bodyArgs);
            }
        }

        private void initWithArgs(Object[] anArray, InstantReloadException anInstantReloadException) {
            String constructorName = (String) anArray[1];
            switch (constructorName.hashCode()) {
                case -1968665286:
                    break;
                case -1214207499:
                    initDispatch();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            constructorName, Integer.valueOf(constructorName.hashCode()), "com/dalleren/android/zxingfragmentlib/R$style"));
            }
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
            throw (T) th;
        }

        private String superToString() {
            return super.toString();
        }

        private void superFinalize() throws Throwable {
            super.finalize();
        }

        private void superWait(long timeout) throws InterruptedException {
            super.wait(timeout);
        }

        private Class superGetClass() {
            return super.getClass();
        }

        private int superHashCode() {
            return super.hashCode();
        }

        private boolean superEquals(Object other) {
            return super.equals(other);
        }

        private Object superClone() throws CloneNotSupportedException {
            return super.clone();
        }
    }

    public static final class xml {
        public static transient volatile IncrementalChange $change;
        public static final long serialVersionUID = 0;
        public static final int preferences = 2131034112;

        public xml() {
            initDispatch();
        }

        xml(Object[] anArray, InstantReloadException anInstantReloadException) {
            initWithArgs(anArray, anInstantReloadException);
        }

        public static Object access$super(xml instance, String methodName, Object... args) {
            try {
                Object result;
                switch (methodName.hashCode()) {
                    case -2128160755:
                        result = instance.superToString();
                        break;
                    case -1554832987:
                        instance.superFinalize();
                        result = null;
                        break;
                    case -1021472056:
                        instance.superWait(((Number) args[0]).longValue());
                        result = null;
                        break;
                    case 201261558:
                        result = instance.superGetClass();
                        break;
                    case 1403628309:
                        {
                            int hashCode = instance.superHashCode();
                            result = new Integer(hashCode);
                            break;
                        }
                    case 1814730534:
                        {
                            boolean equals = instance.superEquals(args[0]);
                            result = new Boolean(equals);
                            break;
                        }
                    case 2025021518:
                        result = instance.superClone();
                        break;
                    default:
                        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                                methodName, Integer.valueOf(methodName.hashCode()), "com/dalleren/android/zxingfragmentlib/R$xml"));
                }
                return result;
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        private void initDispatch() {
            IncrementalChange incrementalChange = $change;
            if (incrementalChange != null) {
                Object[] initArgs = (Object[]) incrementalChange._access$dispatch("init$args.([Lcom/dalleren/android/zxingfragmentlib/R$xml;[Ljava/lang/Object;)Ljava/lang/Object;",
                        new Object[]{null, new Object[0]});
                Object[] bodyArgs = (Object[]) initArgs[0];
                initWithArgs(initArgs, null);
                bodyArgs[0] = this;
                incrementalChange._access$dispatch("init$body.(Lcom/dalleren/android/zxingfragmentlib/R$xml;[Ljava/lang/Object;)V", bodyArgs);
            }
        }

        private void initWithArgs(Object[] anArray, InstantReloadException anInstantReloadException) {
            String constructorName = (String) anArray[1];
            switch (constructorName.hashCode()) {
                case -1968665286:
                    break;
                case -1056267109:
                    initDispatch();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            constructorName, Integer.valueOf(constructorName.hashCode()), "com/dalleren/android/zxingfragmentlib/R$xml"));
            }
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
            throw (T) th;
        }

        private String superToString() {
            return super.toString();
        }

        private void superFinalize() throws Throwable {
            super.finalize();
        }

        private void superWait(long timeout) throws InterruptedException {
            super.wait(timeout);
        }

        private Class superGetClass() {
            return super.getClass();
        }

        private int superHashCode() {
            return super.hashCode();
        }

        private boolean superEquals(Object other) {
            return super.equals(other);
        }

        private Object superClone() throws CloneNotSupportedException {
            return super.clone();
        }
    }

    public static final class array {
        public static final int country_codes = 2131492864;
        public static transient volatile IncrementalChange $change;
        public static final long serialVersionUID = 0;
        public static final int preferences_front_light_options = 2131492865;
        public static final int preferences_front_light_values = 2131492866;

        public array() {
            initDispatch();
        }

        array(Object[] anArray, InstantReloadException anInstantReloadException) {
            initWithArgs(anArray, anInstantReloadException);
        }

        public static Object access$super(array instance, String methodName, Object... args) {
            try {
                Object result;
                switch (methodName.hashCode()) {
                    case -2128160755:
                        result = instance.superToString();
                        break;
                    case -1554832987:
                        instance.superFinalize();
                        result = null;
                        break;
                    case -1021472056:
                        instance.superWait(((Number) args[0]).longValue());
                        result = null;
                        break;
                    case 201261558:
                        result = instance.superGetClass();
                        break;
                    case 1403628309:
                        {
                            int hashCode = instance.superHashCode();
                            result = new Integer(hashCode);
                            break;
                        }
                    case 1814730534:
                        {
                            boolean equals = instance.superEquals(args[0]);
                            result = new Boolean(equals);
                            break;
                        }
                    case 2025021518:
                        result = instance.superClone();
                        break;
                    default:
                        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                                methodName, Integer.valueOf(methodName.hashCode()), "com/dalleren/android/zxingfragmentlib/R$array"));
                }
                return result;
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        private void initDispatch() {
            IncrementalChange incrementalChange = $change;
            if (incrementalChange != null) {
                Object[] initArgs = (Object[]) incrementalChange._access$dispatch("init$args.([Lcom/dalleren/android/zxingfragmentlib/R$array;[Ljava/lang/Object;)Ljava/lang/Object;",
                        new Object[]{null, new Object[0]});
                Object[] bodyArgs = (Object[]) initArgs[0];
                initWithArgs(initArgs, null);
                bodyArgs[0] = this;
                incrementalChange._access$dispatch("init$body.(Lcom/dalleren/android/zxingfragmentlib/R$array;[Ljava/lang/Object;)V", bodyArgs);
            }
        }

        private void initWithArgs(Object[] anArray, InstantReloadException anInstantReloadException) {
            String constructorName = (String) anArray[1];
            switch (constructorName.hashCode()) {
                case -1968665286:
                    break;
                case -149460323:
                    initDispatch();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            constructorName, Integer.valueOf(constructorName.hashCode()), "com/dalleren/android/zxingfragmentlib/R$array"));
            }
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
            throw (T) th;
        }

        private String superToString() {
            return super.toString();
        }

        private void superFinalize() throws Throwable {
            super.finalize();
        }

        private void superWait(long timeout) throws InterruptedException {
            super.wait(timeout);
        }

        private Class superGetClass() {
            return super.getClass();
        }

        private int superHashCode() {
            return super.hashCode();
        }

        private boolean superEquals(Object other) {
            return super.equals(other);
        }

        private Object superClone() throws CloneNotSupportedException {
            return super.clone();
        }
    }
}
