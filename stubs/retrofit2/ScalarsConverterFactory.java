// Stand-in for Retrofit's scalars converter: Strings, primitives and their boxes as text/plain bodies.
package retrofit2;

import java.lang.annotation.Annotation;
import java.lang.invoke.MethodType;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.function.Function;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public final class ScalarsConverterFactory extends Converter.Factory {
    private static final MediaType TEXT = MediaType.parse("text/plain; charset=UTF-8");
    private static final Map<Class<?>, Function<String, ?>> PARSERS = Map.of(
            String.class, text -> text,
            Boolean.class, Boolean::valueOf,
            Byte.class, Byte::valueOf,
            Character.class, ScalarsConverterFactory::character,
            Double.class, Double::valueOf,
            Float.class, Float::valueOf,
            Integer.class, Integer::valueOf,
            Long.class, Long::valueOf,
            Short.class, Short::valueOf);

    private ScalarsConverterFactory() {
    }

    public static ScalarsConverterFactory create() {
        return new ScalarsConverterFactory();
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (parser(type) == null) {
            return null;
        }
        return value -> RequestBody.create(TEXT, String.valueOf(value));
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        Function<String, ?> parser = parser(type);
        if (parser == null) {
            return null;
        }
        return body -> {
            try {
                return parser.apply(body.string());
            } finally {
                body.close();
            }
        };
    }

    /**
     * The parser for a String, primitive or boxed type; null for any other type.
     */
    private static Function<String, ?> parser(Type type) {
        if (!(type instanceof Class)) {
            return null;
        }
        return PARSERS.get(MethodType.methodType((Class<?>) type).wrap().returnType());
    }

    private static Character character(String text) {
        if (text.length() != 1) {
            // This stub throws IllegalArgumentException, where Retrofit's scalars converter throws
            // an IOException for a body that is not exactly one character long.
            throw new IllegalArgumentException("Expected one character but was \"" + text + "\"");
        }
        return text.charAt(0);
    }
}
