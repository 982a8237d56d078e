/*
 * Immutable record of one place, built by deserialization through the constructor that takes two
 * presence masks. The constructor throws MissingFieldException naming every missing required
 * element. It then stores each optional field or its default: EmptyList for cuisines, notes,
 * events and special, and null for the other optional fields. equals, hashCode and toString all
 * cover the 34 fields in declaration order, and childSerializers supplies lazy serializers for the
 * five list-typed elements.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class SearchableItem {
    public static final SearchableItemCompanion Companion = new SearchableItemCompanion();
    /**
     * One entry per element index, 34 in all; an entry is non-null only at a list-typed index,
     * filled in by the static block.
     */
    public static final Lazy[] childSerializers;

    /**
     * id, key, name, category, lat, lon, area and city are required by the constructor; every
     * other field may be absent.
     */
    public final String id;
    public final String key;
    public final String name;
    public final String category;
    /**
     * Not left null when absent: the constructor substitutes EmptyList, as it does for notes,
     * events and special.
     */
    public final List<String> cuisines;
    /**
     * Primitive doubles, required, so no default ever applies to lat or lon.
     */
    public final double lat;
    public final double lon;
    public final String area;
    public final String address;
    public final String postcode;
    public final String city;
    public final String phone;
    public final String website;
    public final String menuUrl;
    public final String instagram;
    public final String hours;
    /**
     * Three levels of nested lists; unlike the other list fields it stays null when absent.
     */
    public final List<List<List<Integer>>> week;
    public final List<Note> notes;
    public final List<ScheduleEntry> events;
    public final List<SpecialHours> special;
    public final RuleResult happyHour;
    public final RuleResult brunch;
    public final RuleResult lunch;
    public final RuleResult kids;
    public final PlacePhoto photo;
    public final String menu;
    /**
     * Boxed so that null, meaning the element was absent, stays apart from false; the same holds
     * for the four Boolean fields after it.
     */
    public final Boolean outdoor;
    public final Boolean takeaway;
    public final Boolean driveThrough;
    public final Boolean wifi;
    public final Boolean cashOnly;
    public final String newUntil;
    public final String shutFrom;
    public final String shutUntil;

    // Deserialization constructor: the bits of mask0 and mask1 mark which fields were present.
    public SearchableItem(int mask0, int mask1, String id, String key, String name, String category, List cuisines, double lat, double lon, String area, String address, String postcode, String city, String phone, String website, String menuUrl, String instagram, String hours, List week, List notes, List events, List special, RuleResult happyHour, RuleResult brunch, RuleResult lunch, RuleResult kids, PlacePhoto photo, String menu, Boolean outdoor, Boolean takeaway, Boolean driveThrough, Boolean wifi, Boolean cashOnly, String newUntil, String shutFrom, String shutUntil) {
        // 1263 = 1 + 2 + 4 + 8 + 32 + 64 + 128 + 1024, which is bits 0-3, 5-7 and 10: id, key,
        // name, category, lat, lon, area and city. mask1 holds no required bits, so only mask0 is
        // tested.
        if (1263 != (mask0 & 1263)) {
            int[] seen = {mask0, mask1};
            // The required bits for each 32-bit word, matching seen word for word.
            int[] required = {1263, 0};
            SerialDescriptor descriptor = SearchableItemSerializer.INSTANCE.getDescriptor();
            ArrayList missing = new ArrayList();
            // Collects every missing element instead of stopping at the first, so one exception
            // names them all.
            for (int word = 0; word < 2; word++) {
                // Required bits not seen, e.g. mask0 = 239 lacks city: 1263 & ~239 = 1024, which
                // is only bit 10.
                int bits = required[word] & (~seen[word]);
                if (bits != 0) {
                    for (int bit = 0; bit < 32; bit++) {
                        if ((bits & 1) != 0) {
                            // (word << 5) + bit turns a word and a bit into an element index; word
                            // 0, bit 10 gives 10, and word 1, bit 0 would give 32.
                            missing.add(descriptor.getElementName((word << 5) + bit));
                        }
                        // Unsigned shift moves the next bit into position 0 without copying the
                        // sign bit.
                        bits >>>= 1;
                    }
                }
            }
            // Thrown with all missing names and the descriptor's serial name; no field is assigned
            // in that case.
            throw new MissingFieldException(missing, descriptor.getSerialName());
        }
        this.id = id;
        // Shared empty list used as the default for absent list fields.
        EmptyList empty = EmptyList.INSTANCE;
        this.key = key;
        this.name = name;
        this.category = category;
        // For each optional field a clear bit means absent: the argument is discarded and the
        // default stored, whatever the decoder passed. Bit 4 (16) is cuisines.
        if ((mask0 & 16) == 0) {
            this.cuisines = empty;
        } else {
            this.cuisines = cuisines;
        }
        this.lat = lat;
        this.lon = lon;
        this.area = area;
        // Bits 8 and 9 (256, 512) are address and postcode; city at bit 10 is required and so is
        // stored directly.
        if ((mask0 & 256) == 0) {
            this.address = null;
        } else {
            this.address = address;
        }
        if ((mask0 & 512) == 0) {
            this.postcode = null;
        } else {
            this.postcode = postcode;
        }
        this.city = city;
        // Bits 11-15 cover phone, website, menuUrl, instagram and hours, each defaulting to null.
        if ((mask0 & 2048) == 0) {
            this.phone = null;
        } else {
            this.phone = phone;
        }
        if ((mask0 & 4096) == 0) {
            this.website = null;
        } else {
            this.website = website;
        }
        if ((mask0 & 8192) == 0) {
            this.menuUrl = null;
        } else {
            this.menuUrl = menuUrl;
        }
        if ((mask0 & 16384) == 0) {
            this.instagram = null;
        } else {
            this.instagram = instagram;
        }
        if ((32768 & mask0) == 0) {
            this.hours = null;
        } else {
            this.hours = hours;
        }
        // Bit 16: week defaults to null, whereas notes, events and special at bits 17-19 default
        // to EmptyList.
        if ((65536 & mask0) == 0) {
            this.week = null;
        } else {
            this.week = week;
        }
        if ((131072 & mask0) == 0) {
            this.notes = empty;
        } else {
            this.notes = notes;
        }
        if ((262144 & mask0) == 0) {
            this.events = empty;
        } else {
            this.events = events;
        }
        if ((524288 & mask0) == 0) {
            this.special = empty;
        } else {
            this.special = special;
        }
        // Bits 20-25 are happyHour, brunch, lunch, kids, photo and menu, all null when absent.
        if ((1048576 & mask0) == 0) {
            this.happyHour = null;
        } else {
            this.happyHour = happyHour;
        }
        if ((2097152 & mask0) == 0) {
            this.brunch = null;
        } else {
            this.brunch = brunch;
        }
        if ((4194304 & mask0) == 0) {
            this.lunch = null;
        } else {
            this.lunch = lunch;
        }
        if ((8388608 & mask0) == 0) {
            this.kids = null;
        } else {
            this.kids = kids;
        }
        if ((16777216 & mask0) == 0) {
            this.photo = null;
        } else {
            this.photo = photo;
        }
        if ((33554432 & mask0) == 0) {
            this.menu = null;
        } else {
            this.menu = menu;
        }
        // Bits 26-30 are the five Boolean flags, null when absent.
        if ((67108864 & mask0) == 0) {
            this.outdoor = null;
        } else {
            this.outdoor = outdoor;
        }
        if ((134217728 & mask0) == 0) {
            this.takeaway = null;
        } else {
            this.takeaway = takeaway;
        }
        if ((268435456 & mask0) == 0) {
            this.driveThrough = null;
        } else {
            this.driveThrough = driveThrough;
        }
        if ((536870912 & mask0) == 0) {
            this.wifi = null;
        } else {
            this.wifi = wifi;
        }
        if ((1073741824 & mask0) == 0) {
            this.cashOnly = null;
        } else {
            this.cashOnly = cashOnly;
        }
        // Integer.MIN_VALUE is bit 31, the last bit of mask0, and marks newUntil; the remaining
        // two elements spill into mask1.
        if ((Integer.MIN_VALUE & mask0) == 0) {
            this.newUntil = null;
        } else {
            this.newUntil = newUntil;
        }
        // mask1 bit 0 is element 32, shutFrom, and bit 1 is element 33, shutUntil.
        if ((mask1 & 1) == 0) {
            this.shutFrom = null;
        } else {
            this.shutFrom = shutFrom;
        }
        if ((mask1 & 2) == 0) {
            this.shutUntil = null;
        } else {
            this.shutUntil = shutUntil;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchableItem)) {
            return false;
        }
        SearchableItem placeData = (SearchableItem) other;
        // Compares all 34 fields in declaration order. Intrinsics.areEqual treats two nulls as
        // equal. lat and lon use Double.compare, under which NaN equals NaN and 0.0 differs from
        // -0.0, in step with Double.hashCode in hashCode.
        return Intrinsics.areEqual(id, placeData.id)
                && Intrinsics.areEqual(key, placeData.key)
                && Intrinsics.areEqual(name, placeData.name)
                && Intrinsics.areEqual(category, placeData.category)
                && Intrinsics.areEqual(cuisines, placeData.cuisines)
                && Double.compare(lat, placeData.lat) == 0
                && Double.compare(lon, placeData.lon) == 0
                && Intrinsics.areEqual(area, placeData.area)
                && Intrinsics.areEqual(address, placeData.address)
                && Intrinsics.areEqual(postcode, placeData.postcode)
                && Intrinsics.areEqual(city, placeData.city)
                && Intrinsics.areEqual(phone, placeData.phone)
                && Intrinsics.areEqual(website, placeData.website)
                && Intrinsics.areEqual(menuUrl, placeData.menuUrl)
                && Intrinsics.areEqual(instagram, placeData.instagram)
                && Intrinsics.areEqual(hours, placeData.hours)
                && Intrinsics.areEqual(week, placeData.week)
                && Intrinsics.areEqual(notes, placeData.notes)
                && Intrinsics.areEqual(events, placeData.events)
                && Intrinsics.areEqual(special, placeData.special)
                && Intrinsics.areEqual(happyHour, placeData.happyHour)
                && Intrinsics.areEqual(brunch, placeData.brunch)
                && Intrinsics.areEqual(lunch, placeData.lunch)
                && Intrinsics.areEqual(kids, placeData.kids)
                && Intrinsics.areEqual(photo, placeData.photo)
                && Intrinsics.areEqual(menu, placeData.menu)
                && Intrinsics.areEqual(outdoor, placeData.outdoor)
                && Intrinsics.areEqual(takeaway, placeData.takeaway)
                && Intrinsics.areEqual(driveThrough, placeData.driveThrough)
                && Intrinsics.areEqual(wifi, placeData.wifi)
                && Intrinsics.areEqual(cashOnly, placeData.cashOnly)
                && Intrinsics.areEqual(newUntil, placeData.newUntil)
                && Intrinsics.areEqual(shutFrom, placeData.shutFrom)
                && Intrinsics.areEqual(shutUntil, placeData.shutUntil);
    }

    @Override
    public final int hashCode() {
        // Folds fields in the order equals compares them, multiplying the running value by 31
        // before each next field. id.hashCode() is called directly, so id must be non-null; key,
        // name and category go through HashUtils.mix.
        int hash = HashUtils.mix(HashUtils.mix(HashUtils.mix(this.id.hashCode() * 31, 31, this.key), 31, this.name), 31, this.category);
        List cuisines = this.cuisines;
        int latHash = Double.hashCode(this.lat);
        // Unrolled: (((hash + cuisines) * 31 + latHash) * 31 + lonHash) * 31, then mixed with
        // area.
        int areaHash = HashUtils.mix((Double.hashCode(this.lon) + ((latHash + ((hash + cuisines.hashCode()) * 31)) * 31)) * 31, 31, this.area);
        // The zero contributed by a null shutUntil; each null optional field above likewise adds
        // 0.
        int nullHash = 0;
        String address = this.address;
        // Pattern for every nullable field: add its hash, or 0 when null, then multiply by 31.
        int addressHash = (areaHash + (address == null ? 0 : address.hashCode())) * 31;
        String postcode = this.postcode;
        int cityHash = HashUtils.mix((addressHash + (postcode == null ? 0 : postcode.hashCode())) * 31, 31, this.city);
        String phone = this.phone;
        int phoneHash = (cityHash + (phone == null ? 0 : phone.hashCode())) * 31;
        String website = this.website;
        int websiteHash = (phoneHash + (website == null ? 0 : website.hashCode())) * 31;
        String menuUrl = this.menuUrl;
        int menuUrlHash = (websiteHash + (menuUrl == null ? 0 : menuUrl.hashCode())) * 31;
        String instagram = this.instagram;
        int instagramHash = (menuUrlHash + (instagram == null ? 0 : instagram.hashCode())) * 31;
        String hours = this.hours;
        int hoursHash = (instagramHash + (hours == null ? 0 : hours.hashCode())) * 31;
        List week = this.week;
        int weekHash = (hoursHash + (week == null ? 0 : week.hashCode())) * 31;
        // notes is folded before events: ((weekHash + notes) * 31 + events) * 31. These and
        // special are read without null checks, relying on the constructor's EmptyList defaults
        // when absent.
        int eventsHash = (this.events.hashCode() + ((weekHash + this.notes.hashCode()) * 31)) * 31;
        int specialHash = (eventsHash + this.special.hashCode()) * 31;
        RuleResult happyHour = this.happyHour;
        int happyHourHash = (specialHash + (happyHour == null ? 0 : happyHour.hashCode())) * 31;
        RuleResult brunch = this.brunch;
        int brunchHash = (happyHourHash + (brunch == null ? 0 : brunch.hashCode())) * 31;
        RuleResult lunch = this.lunch;
        int lunchHash = (brunchHash + (lunch == null ? 0 : lunch.hashCode())) * 31;
        RuleResult kids = this.kids;
        int kidsHash = (lunchHash + (kids == null ? 0 : kids.hashCode())) * 31;
        PlacePhoto photo = this.photo;
        int photoHash = (kidsHash + (photo == null ? 0 : photo.hashCode())) * 31;
        String menu = this.menu;
        int menuHash = (photoHash + (menu == null ? 0 : menu.hashCode())) * 31;
        Boolean outdoor = this.outdoor;
        int outdoorHash = (menuHash + (outdoor == null ? 0 : outdoor.hashCode())) * 31;
        Boolean takeaway = this.takeaway;
        int takeawayHash = (outdoorHash + (takeaway == null ? 0 : takeaway.hashCode())) * 31;
        Boolean driveThrough = this.driveThrough;
        int driveThroughHash = (takeawayHash + (driveThrough == null ? 0 : driveThrough.hashCode())) * 31;
        Boolean wifi = this.wifi;
        int wifiHash = (driveThroughHash + (wifi == null ? 0 : wifi.hashCode())) * 31;
        Boolean cashOnly = this.cashOnly;
        int cashOnlyHash = (wifiHash + (cashOnly == null ? 0 : cashOnly.hashCode())) * 31;
        String newUntil = this.newUntil;
        int newUntilHash = (cashOnlyHash + (newUntil == null ? 0 : newUntil.hashCode())) * 31;
        String shutFrom = this.shutFrom;
        int shutFromHash = (newUntilHash + (shutFrom == null ? 0 : shutFrom.hashCode())) * 31;
        String shutUntil = this.shutUntil;
        // The final field is added without a trailing multiplication by 31.
        return shutFromHash + (shutUntil != null ? shutUntil.hashCode() : nullHash);
    }

    @Override
    public final String toString() {
        // The text opens with Place( rather than the class name and lists every field as
        // name=value in declaration order.
        StringBuilder builder = Strings.builderOf("Place(id=", this.id, ", key=", this.key, ", name=");
        builder.append(this.name);
        builder.append(", category=");
        builder.append(this.category);
        builder.append(", cuisines=");
        builder.append(this.cuisines);
        builder.append(", lat=");
        // lat and lon go through StringBuilder.append(double), so they print in Double.toString
        // form.
        builder.append(this.lat);
        builder.append(", lon=");
        builder.append(this.lon);
        builder.append(", area=");
        builder.append(this.area);
        builder.append(", address=");
        builder.append(this.address);
        builder.append(", postcode=");
        builder.append(this.postcode);
        builder.append(", city=");
        builder.append(this.city);
        builder.append(", phone=");
        builder.append(this.phone);
        builder.append(", website=");
        builder.append(this.website);
        builder.append(", menuUrl=");
        builder.append(this.menuUrl);
        builder.append(", instagram=");
        builder.append(this.instagram);
        builder.append(", hours=");
        builder.append(this.hours);
        builder.append(", week=");
        builder.append(this.week);
        builder.append(", notes=");
        builder.append(this.notes);
        builder.append(", events=");
        builder.append(this.events);
        builder.append(", special=");
        builder.append(this.special);
        builder.append(", happyHour=");
        builder.append(this.happyHour);
        builder.append(", brunch=");
        builder.append(this.brunch);
        builder.append(", lunch=");
        builder.append(this.lunch);
        builder.append(", kids=");
        builder.append(this.kids);
        builder.append(", photo=");
        builder.append(this.photo);
        builder.append(", menu=");
        builder.append(this.menu);
        builder.append(", outdoor=");
        builder.append(this.outdoor);
        builder.append(", takeaway=");
        builder.append(this.takeaway);
        builder.append(", driveThrough=");
        builder.append(this.driveThrough);
        builder.append(", wifi=");
        builder.append(this.wifi);
        builder.append(", cashOnly=");
        builder.append(this.cashOnly);
        builder.append(", newUntil=");
        builder.append(this.newUntil);
        builder.append(", shutFrom=");
        builder.append(this.shutFrom);
        builder.append(", shutUntil=");
        // appendFinish receives the builder, shutUntil and the closing parenthesis.
        return Strings.appendFinish(builder, this.shutUntil, ")");
    }

    static {
        // Bytes 24 to 28 go, in order, to cuisines, week, notes, events and special, the five
        // list-typed elements.
        ListFieldSerializers cuisinesSerializer = new ListFieldSerializers((byte) 24);
        // PUBLICATION lets concurrent first accesses each run the initializer, but only one result
        // is kept and seen by all.
        LazyThreadSafetyMode publication = LazyThreadSafetyMode.PUBLICATION;
        // Array positions match element indices: 4 nulls, cuisines at 4, 11 nulls, indices 16-19,
        // then 14 nulls, 34 entries in all.
        childSerializers = new Lazy[]{
                null, null, null, null,
                LazyKt.lazy(publication, cuisinesSerializer),
                null, null, null, null, null, null, null, null, null, null, null,
                LazyKt.lazy(publication, new ListFieldSerializers((byte) 25)),
                LazyKt.lazy(publication, new ListFieldSerializers((byte) 26)),
                LazyKt.lazy(publication, new ListFieldSerializers((byte) 27)),
                LazyKt.lazy(publication, new ListFieldSerializers((byte) 28)),
                null, null, null, null, null, null, null, null, null, null, null, null, null, null
        };
    }
}
