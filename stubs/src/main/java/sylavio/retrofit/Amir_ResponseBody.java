// Replacement of sylavio.retrofit.Amir_ResponseBody (B4A Retrofit library), written for this project from its callers.
package sylavio.retrofit;

/** A response body read once off the main thread; its text can be read any number of times. */
public class Amir_ResponseBody {
    private final String text;

    Amir_ResponseBody(String text) { this.text = text; }

    public String getString() { return text; }
}
