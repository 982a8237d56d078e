/*
 * Runs one of four actions over a shared item list, chosen by a byte variant. Variants 0 and 1,
 * and every value other than 2, cast the receiver to DrawTarget and draw each item at offset (0,
 * 0) through drawFront, drawBack or drawOther, then return Unit. Variant 2 builds a normalized,
 * space-padded name from a MenuItem and returns whether every item string matches it.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;

public final class OpListFunction implements Composable {
    public final byte variant;
    public final ArrayList items;

    public OpListFunction(ArrayList list, byte variant) {
        this.variant = variant;
        this.items = list;
    }

    @Override
    public final Object apply(Object receiver) {
        boolean allMatch;
        byte activeVariant = this.variant;
        Unit unit = Unit.INSTANCE;
        ArrayList itemList = this.items;
        switch (activeVariant) {
            case 0:
                DrawTarget frontTarget = (DrawTarget) receiver;
                int frontCount = itemList.size();
                for (int i = 0; i < frontCount; i++) {
                    DrawTarget.drawFront(frontTarget, (DrawItem) itemList.get(i), 0, 0);
                }
                return unit;
            case 1:
                DrawTarget backTarget = (DrawTarget) receiver;
                int backCount = itemList.size();
                for (int i = 0; i < backCount; i++) {
                    DrawTarget.drawBack(backTarget, (DrawItem) itemList.get(i), 0, 0);
                }
                return unit;
            case 2:
                String first = ((MenuItem) receiver).name;
                String middle = ((MenuItem) receiver).desc;
                // A null description and null extras become empty strings, so they join as blank
                // parts rather than as nulls.
                if (middle == null) {
                    middle = "";
                }
                String last = ((MenuItem) receiver).extras;
                if (last == null) {
                    last = "";
                }
                // With name Tea, a null description and extras Hot, the joined text is Tea, two
                // spaces, Hot, because the empty middle part still adds a separator.
                String fullName = CollectionOps.joinToString(UiUtils.listOfArgs(new String[]{first, middle, last}), " ", null, null, null, 62);
                String paddedName = Strings.concat(" ", TextUtil.NORMALIZER.replace(TextUtil.normalize(fullName), " "), " ");
                // An empty item list skips the loop, so variant 2 returns true for any MenuItem.
                if (!itemList.isEmpty()) {
                    // every item has to match the normalized name
                    for (Object item : itemList) {
                        if (!TextUtil.matches(paddedName, (String) item)) {
                            return false;
                        }
                    }
                }
                allMatch = true;
                return allMatch;
            default:
                DrawTarget otherTarget = (DrawTarget) receiver;
                int otherCount = itemList.size();
                for (int i = 0; i < otherCount; i++) {
                    DrawTarget.drawOther(otherTarget, (DrawItem) itemList.get(i), 0, 0);
                }
                return unit;
        }
    }
}
