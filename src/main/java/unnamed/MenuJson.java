/*
 * Parses menu data from JSON text. parseMenus and parseMenuIndex decode a whole document with the
 * shared lenient printer and require a string "built" field and a "menus" object. They return the
 * built value paired with a map, or null when anything fails. parseSections turns one menu object
 * into a Menu of sections and items, skipping entries of the wrong shape. stringOrNull reads any
 * JSON scalar as text.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public abstract class MenuJson {
    public static final Json printer;

    static {
        // Json { ignoreUnknownKeys = true }: the default settings, skipping keys the models do not
        // know. The builder checks itself that no indent is given without pretty printing.
        printer = JsonKt.Json(Json.Default, builder -> {
            builder.setIgnoreUnknownKeys(true);
            return Unit.INSTANCE;
        });
    }

    /**
     * Returns null unless the element is an object. A missing or non-array "sections" or "items"
     * gives an empty list. Section or item entries that are not objects are dropped and do not
     * fail the parse.
     */
    public static final Menu parseSections(JsonElement json) {
        JsonObject root = json instanceof JsonObject ? (JsonObject) json : null;

        if (root == null) {
            return null;
        }

        Object sectionsNode = root.get("sections");
        Iterable iterable = sectionsNode instanceof JsonArray ? (JsonArray) sectionsNode : null;
        Iterable empty = EmptyList.INSTANCE;

        if (iterable == null) {
            iterable = empty;
        }

        ArrayList sections = new ArrayList();
        for (JsonElement sectionJson : (Iterable<JsonElement>) iterable) {
            JsonObject sectionNode = sectionJson instanceof JsonObject ? (JsonObject) sectionJson : null;

            MenuSection section;
            if (sectionNode == null) {
                section = null;
            } else {
                String name = stringOrNull((JsonElement) sectionNode.get("name"));
                // A missing, JSON null or non-scalar name becomes the empty string. Note, footer,
                // until, desc and extras stay null in those cases.
                String sectionName = name == null ? "" : name;
                String note = stringOrNull((JsonElement) sectionNode.get("note"));
                String footer = stringOrNull((JsonElement) sectionNode.get("footer"));
                String until = stringOrNull((JsonElement) sectionNode.get("until"));
                Object itemsNode = sectionNode.get("items");
                Iterable items = itemsNode instanceof JsonArray ? (JsonArray) itemsNode : null;
                if (items == null) {
                    items = empty;
                }
                ArrayList itemList = new ArrayList();
                for (JsonElement itemJson : (Iterable<JsonElement>) items) {
                    JsonObject itemNode = itemJson instanceof JsonObject ? (JsonObject) itemJson : null;
                    MenuItem item;
                    if (itemNode == null) {
                        item = null;
                    } else {
                        String rawName = stringOrNull((JsonElement) itemNode.get("name"));
                        String itemName = rawName == null ? "" : rawName;
                        String desc = stringOrNull((JsonElement) itemNode.get("desc"));
                        String extras = stringOrNull((JsonElement) itemNode.get("extras"));
                        JsonElement priceNode = (JsonElement) itemNode.get("price");
                        // Price is kept as text. Numbers come through stringOrNull as their
                        // literal text, and a quoted "12.0" stays exactly as written.
                        String price = stringOrNull(priceNode);
                        if (price != null) {
                            Double number;
                            try {
                                number = StringsKt.toDoubleOrNull(price);
                            } catch (NumberFormatException e) {
                                number = null;
                            }
                            // whole prices given as non-string values lose their fraction
                            if (priceNode instanceof JsonPrimitive && !((JsonPrimitive) priceNode).isString() && number != null) {
                                double rint = Math.rint(number);
                                if (number.doubleValue() == rint) {
                                    // A numeric 12.0 becomes "12", while 12.5 stays "12.5". Whole
                                    // values past the long range saturate, so 1e20 becomes the
                                    // text of Long.MAX_VALUE.
                                    price = String.valueOf((long) number.doubleValue());
                                }
                            }
                        }
                        Object rawNode = itemNode.get("raw");
                        JsonPrimitive rawValue = rawNode instanceof JsonPrimitive ? (JsonPrimitive) rawNode : null;
                        Boolean rawFlag;
                        boolean raw;
                        // raw is true only for true (also when written as the string "true");
                        // absent or other values give false.
                        if (rawValue != null && (rawFlag = JsonElementKt.getBooleanOrNull(rawValue)) != null) {
                            raw = rawFlag;
                        } else {
                            raw = false;
                        }
                        item = new MenuItem(itemName, desc, extras, price, raw);
                    }
                    if (item != null) {
                        itemList.add(item);
                    }
                }
                section = new MenuSection(sectionName, note, footer, until, itemList);
            }
            if (section != null) {
                sections.add(section);
            }
        }

        // The top-level "source" is optional and may be null in the Menu.
        String source = stringOrNull((JsonElement) root.get("source"));
        return new Menu(source, sections);
    }

    /**
     * Maps each menu name to its list of names. Invalid JSON, a missing or non-object "menus", or
     * any menu value that is not an array makes the whole result null, since every such failure is
     * caught below. A missing or null "built" returns null directly.
     */
    public static final Pair<String, Map<String, NameList>> parseMenuIndex(String s) {
        Object result;
        try {
            Json format = MenuJson.printer;
            JsonObject root = JsonElementKt.getJsonObject(format.decodeFromString(JsonElementSerializer.INSTANCE, s));
            String built = stringOrNull((JsonElement) root.get("built"));
            if (built == null) {
                return null;
            }
            // getValue throws when "menus" is absent, and getJsonObject throws when it is not an
            // object. Both end in the catch.
            Map menus = JsonElementKt.getJsonObject((JsonElement) MapsKt.getValue(root, "menus"));
            // The map is sized for the number of menus and keeps entries in the order they are
            // iterated.
            Map map = new LinkedHashMap<>(MapsKt.mapCapacity(menus.size()));
            for (Object entryObject : menus.entrySet()) {
                Map.Entry entry = (Map.Entry) entryObject;
                Object key = entry.getKey();
                JsonElement value = (JsonElement) entry.getValue();
                JsonArray array = value instanceof JsonArray ? (JsonArray) value : null;
                if (array == null) {
                    JsonElementKt.getJsonArray(value);
                    throw null;
                }
                ArrayList names = new ArrayList<>();
                for (JsonElement node : (List<JsonElement>) array) {
                    String name = stringOrNull(node);
                    // Entries that are not scalars, or are JSON null, are skipped. Numbers and
                    // booleans are kept as their text.
                    if (name != null) {
                        names.add(name);
                    }
                }
                map.put(key, new NameList(names));
            }
            result = new Pair(built, map);
        } catch (Throwable e) {
            result = null;
        }
        return (Pair) result;
    }

    /**
     * Like parseMenuIndex, but each menu value is parsed with parseSections. A menu value that is
     * not an object is left out of the map without failing the whole result. JSON or "menus"
     * errors still give null.
     */
    public static final Pair<String, Map<String, Menu>> parseMenus(String s) {
        Object result;
        try {
            Json format = MenuJson.printer;
            JsonObject root = JsonElementKt.getJsonObject(format.decodeFromString(JsonElementSerializer.INSTANCE, s));
            String built = stringOrNull((JsonElement) root.get("built"));
            if (built == null) {
                return null;
            }
            JsonObject menus = JsonElementKt.getJsonObject((JsonElement) MapsKt.getValue(root, "menus"));
            ArrayList pairs = new ArrayList<>();
            for (Map.Entry entry : menus.entrySet()) {
                String key = (String) entry.getKey();
                Menu menu = parseSections((JsonElement) entry.getValue());
                Pair pair;
                if (menu != null) {
                    pair = new Pair(key, menu);
                } else {
                    pair = null;
                }
                if (pair != null) {
                    pairs.add(pair);
                }
            }
            Map map = MapsKt.toMap(pairs);
            result = new Pair(built, map);
        } catch (Throwable e) {
            result = null;
        }
        return (Pair) result;
    }

    /**
     * Returns a scalar's text: strings as their content, numbers and booleans as their literal
     * text, so true gives "true". Objects, arrays and JSON null give null. A quoted "null" string
     * is returned as that text.
     */
    public static final String stringOrNull(JsonElement node) {
        JsonPrimitive value = node instanceof JsonPrimitive ? (JsonPrimitive) node : null;
        if (value == null) {
            return null;
        }
        String content;
        if (value instanceof JsonNull) {
            content = null;
        } else {
            content = value.getContent();
        }
        if (content == null) {
            return null;
        }
        if (value.isString() || !content.equals("null")) {
            return content;
        }
        return null;
    }
}
