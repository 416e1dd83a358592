package hu.meldalio.shopping.models;

import android.net.Uri;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.text.Regex;

public enum MainDeepLink {
    TICKETS("tickets"),
    VIGNETTE("e-vignette"),
    LOTTERY("lottery"),
    PARKING("parking"),
    INSURANCE("insurance"),
    GAMBLING_LOTTO5("gamblingLotto5"),
    GAMBLING_LOTTO6("gamblingLotto6"),
    GAMBLING_LOTTO7("gamblingLotto7"),
    GAMBLING_EUROJACKPOT("gamblingEurojackpot"),
    GAMBLING_NAPIMAZLI("gamblingNapiMazli"),
    GAMBLING_PUTTO("gamblingPutto"),
    GAMBLING_TOTO("gamblingToto"),
    GAMBLING_KENO("gamblingKeno");

    private static final EnumEntries<MainDeepLink> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final Regex hostRegex;
    private final Uri uri;

    MainDeepLink(String path) {
        Uri parse = Uri.parse("deeplink://" + path);
        this.uri = parse;
        // The path is used unchanged as the pattern; its only special-looking character is the
        // hyphen in e-vignette, which is literal outside brackets.
        this.hostRegex = new Regex(path);
    }

    public static EnumEntries<MainDeepLink> getEntries() {
        return $ENTRIES;
    }

    public final Regex getHostRegex() {
        return this.hostRegex;
    }

    public final Uri getUri() {
        return this.uri;
    }
}
