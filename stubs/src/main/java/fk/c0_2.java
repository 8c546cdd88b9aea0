// Stand-in for the card SDK's obfuscated card configuration holder fk.c0_2 (the card SDK is not
// served by any registry): a card configuration (a); null means the built-in card brand rules.
package fk;

public final class c0_2 {
    public final Object a;

    public c0_2(Object configuration) {
        this.a = configuration;
    }
}
