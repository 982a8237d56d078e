package unnamed;

import java.util.ArrayList;

import kotlin.Unit;

/**
 * Runs one of several list actions picked by variant: 0 draws every item through drawFront, 1
 * through drawBack, 2 tests a name against every item, and any other value draws through
 * drawOther.
 */
public final class OpListFunction implements Composable {
    public final byte variant;
    public final ArrayList items;

    public OpListFunction(ArrayList list, byte variant) {
        this.variant = variant;
        this.items = list;
    }

    @Override
    public final Object apply(Object receiver) {
        boolean z;
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        ArrayList arrayList = this.items;
        switch (b) {
            case 0:
                DrawTarget drawTarget = (DrawTarget) receiver;
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    DrawTarget.drawFront(drawTarget, (DrawItem) arrayList.get(i), 0, 0);
                }
                return unit;
            case 1:
                DrawTarget drawTarget2 = (DrawTarget) receiver;
                int size2 = arrayList.size();
                for (int i2 = 0; i2 < size2; i2++) {
                    DrawTarget.drawBack(drawTarget2, (DrawItem) arrayList.get(i2), 0, 0);
                }
                return unit;
            case 2:
                String first = ((MenuItem) receiver).name;
                String str = ((MenuItem) receiver).desc;
                // Null middle and last parts become empty strings, so an absent middle part still
                // leaves two spaces between the first and last parts.
                if (str == null) {
                    str = "";
                }
                String str2 = ((MenuItem) receiver).extras;
                if (str2 == null) {
                    str2 = "";
                }
                String str3 = CollectionOps.joinToString(UiUtils.listOfArgs(new String[]{first, str, str2}), " ", null, null, null, 62);
                // The normalized name is padded with one space at each end before matching, e.g. "
                // ann lee ".
                String str4 = Strings.concat(" ", TextUtil.NORMALIZER.replace(TextUtil.normalize(str3), " "), " ");
                // An empty item list accepts every name.
                if (!arrayList.isEmpty()) {
                    // every item has to match the normalized name
                    for (Object obj : arrayList) {
                        if (!TextUtil.matches(str4, (String) obj)) {
                            return false;
                        }
                    }
                }
                z = true;
                return z;
            default:
                DrawTarget drawTarget3 = (DrawTarget) receiver;
                int size3 = arrayList.size();
                for (int i3 = 0; i3 < size3; i3++) {
                    DrawTarget.drawOther(drawTarget3, (DrawItem) arrayList.get(i3), 0, 0);
                }
                return unit;
        }
    }
}
