/*
 * Pairs a name with a kind; toString wraps the name in angle brackets, so a symbol named X prints
 * as <X>.
 */
package app.coroutines.internal;

/**
 * A named marker that flows compare by identity, so it never equals a real value.
 */
public final class Symbol {
    public final String symbol;
    public final int kind;

    public Symbol(String symbol, int kind) {
        this.symbol = symbol;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
