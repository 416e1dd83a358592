/*
 * Lists the selectable games, each pairing a string resource for its display name with a drawable
 * resource for its icon; getNameRes and getIconRes return them, and getEntries returns all
 * constants in declaration order.
 */
package hu.meldalio.shopping.models.gambling;

import hu.meldalio.shopping.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum GamblingGames {
    LOTTO5(R.string.lottery_type_lotto_five, R.drawable.sticker_ticket_lotto5),
    LOTTO6(R.string.lottery_type_lotto_six, R.drawable.sticker_ticket_lotto6),
    LOTTO7(R.string.lottery_type_lotto_seven, R.drawable.sticker_ticket_lotto7),
    EUROJACKPOT(R.string.lottery_type_eurojackpot, R.drawable.sticker_ticket_eurojackpot),
    PUTTO(R.string.lottery_type_putto, R.drawable.sticker_ticket_putto),
    TOTO(R.string.lottery_type_toto, R.drawable.sticker_ticket_toto),
    KENO(R.string.lottery_type_keno, R.drawable.sticker_ticket_keno),
    /**
     * JOKER takes icon_joker where every other game takes a sticker_ticket drawable.
     */
    JOKER(R.string.lottery_type_joker, R.drawable.icon_joker),
    NAPIMAZLI(R.string.lottery_type_napimazli, R.drawable.sticker_ticket_napimazli);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int iconRes;
    private final int nameRes;

    /**
     * Arguments come name first, icon second; swapping them at a constant would store an icon id
     * as the name.
     */
    GamblingGames(int i, int i2) {
        this.nameRes = i;
        this.iconRes = i2;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    public final int getNameRes() {
        return this.nameRes;
    }
}
