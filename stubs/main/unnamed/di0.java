// Stand-in for the options an input session starts with (obfuscated short name; ImeOptions-like).
package unnamed;

public class di0 {
    public final boolean singleLine;
    public final int imeAction;

    public di0(boolean singleLine, int imeAction) {
        this.singleLine = singleLine;
        this.imeAction = imeAction;
    }
}
