// Stand-in for the Play Billing library.
package a1;

/** Acknowledge parameters; b() starts the builder, b(String) sets the purchase token. */
public class a_2 {
    public String token;

    public static a_2 b() {
        return new a_2();
    }

    public a_2 b(String token) {
        this.token = token;
        return this;
    }

    public a_2 a() {
        return this;
    }
}
