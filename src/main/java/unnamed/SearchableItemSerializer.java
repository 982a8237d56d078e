/*
 * Encodes and decodes a place as 34 named elements. childSerializers, build and values must keep
 * the names array's order: element n is read with serializer n, taken from value n and passed as
 * constructor argument n. List serializers come lazily from SearchableItem.childSerializers,
 * indexed by the same element number.
 */
package unnamed;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class SearchableItemSerializer extends ModelSerializer<SearchableItem> {
    /**
     * A single stateless instance; the private constructor keeps it the only one.
     */
    public static final SearchableItemSerializer INSTANCE = new SearchableItemSerializer();

    private SearchableItemSerializer() {
        // Element n is SearchableItem's field n; 1263 marks the required ones.
        super("com.fairfieldflavor.app.Place", new String[]{
                "id", "key", "name", "category", "cuisines", "lat", "lon", "area", "address", "postcode", "city", "phone",
                "website", "menuUrl", "instagram", "hours", "week", "notes", "events", "special", "happyHour", "brunch",
                "lunch", "kids", "photo", "menu", "outdoor", "takeaway", "driveThrough", "wifi", "cashOnly", "newUntil",
                "shutFrom", "shutUntil"}, 1263);
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // Only slots 4, 16, 17, 18 and 19 of the lazy array are read, each at the element with
        // that index.
        Lazy[] lists = SearchableItem.childSerializers;
        KSerializer string = StringSerializer.INSTANCE;
        KSerializer text = BuiltinSerializersKt.getNullable(string);
        KSerializer number = DoubleSerializer.INSTANCE;
        KSerializer flag = BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE);
        KSerializer rule = BuiltinSerializersKt.getNullable(RuleResultSerializer.INSTANCE);
        // Element 16 (week) is the only list wrapped as nullable, while lat and lon use the plain,
        // non-null double serializer.
        return new KSerializer[]{
                string, string, string, string, (KSerializer) lists[4].getValue(), number, number, string, text, text, string, text,
                text, text, text, text, BuiltinSerializersKt.getNullable((KSerializer) lists[16].getValue()),
                (KSerializer) lists[17].getValue(), (KSerializer) lists[18].getValue(), (KSerializer) lists[19].getValue(),
                rule, rule, rule, rule, BuiltinSerializersKt.getNullable(PlacePhotoSerializer.INSTANCE), text,
                flag, flag, flag, flag, flag, text, text, text};
    }

    /**
     * Both ints of seen go to the constructor, since 34 elements need more than 32 presence bits.
     * The null checks on v[5] and v[6] keep the Double casts from unboxing null.
     */
    @Override
    protected SearchableItem build(int[] seen, Object[] v) {
        // The constructor fails naming every missing required field; an absent lat or lon is passed
        // as 0.
        return new SearchableItem(seen[0], seen[1], (String) v[0], (String) v[1], (String) v[2], (String) v[3], (java.util.List) v[4],
                v[5] == null ? 0.0 : (Double) v[5], v[6] == null ? 0.0 : (Double) v[6], (String) v[7], (String) v[8], (String) v[9],
                (String) v[10], (String) v[11], (String) v[12], (String) v[13], (String) v[14], (String) v[15], (java.util.List) v[16],
                (java.util.List) v[17], (java.util.List) v[18], (java.util.List) v[19], (RuleResult) v[20], (RuleResult) v[21],
                (RuleResult) v[22], (RuleResult) v[23], (PlacePhoto) v[24], (String) v[25], (Boolean) v[26], (Boolean) v[27],
                (Boolean) v[28], (Boolean) v[29], (Boolean) v[30], (String) v[31], (String) v[32], (String) v[33]);
    }

    @Override
    protected Object[] values(SearchableItem p) {
        // This is also the write order: swapping two entries would write each field under the
        // other's name, and reading it back would fail in build's casts.
        return new Object[]{p.id, p.key, p.name, p.category, p.cuisines, p.lat, p.lon, p.area, p.address, p.postcode, p.city,
                p.phone, p.website, p.menuUrl, p.instagram, p.hours, p.week, p.notes, p.events, p.special, p.happyHour, p.brunch,
                p.lunch, p.kids, p.photo, p.menu, p.outdoor, p.takeaway, p.driveThrough, p.wifi, p.cashOnly, p.newUntil,
                p.shutFrom, p.shutUntil};
    }
}
