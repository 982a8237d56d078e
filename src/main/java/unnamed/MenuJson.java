package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public abstract class MenuJson {
    public static final JsonPrinter printer;

    static {
        JsonFormat defaultFormat = JsonFormat.DEFAULT;
        JsonSettings settings = defaultFormat.settings;
        String indent = settings.indent;
        String newLine = settings.newLine;
        DiscriminatorPolicy configurationClassDiscriminator = settings.classDiscriminator;
        boolean explicitNulls = settings.explicitNulls;
        JsonConfig serializersModule = defaultFormat.module;
        boolean lenient = settings.lenient;
        short flags = settings.flags;
        if (!indent.equals("    ")) {
            IllegalStates.failArgument("Indent should not be specified when default printing mode is used");
            printer = null;
        } else {
            printer = new JsonPrinter(new JsonSettings(true, false, indent, newLine, explicitNulls, configurationClassDiscriminator, lenient, flags), Objects.requireNonNull(serializersModule));
        }
    }

    /**
     * Returns null when json is not an object. Missing or non-array sections and items count as
     * empty, and non-object entries are skipped. Missing names become empty strings; other missing
     * fields stay null.
     */
    public static final Menu parseSections(JsonNode json) {
        JsonObjectNode root = json instanceof JsonObjectNode ? (JsonObjectNode) json : null;

        if (root == null) {
            return null;
        }

        Object sectionsNode = root.get("sections");
        Iterable iterable = sectionsNode instanceof JsonArrayNode ? (JsonArrayNode) sectionsNode : null;
        Iterable empty = EmptyList.INSTANCE;

        if (iterable == null) {
            iterable = empty;
        }

        ArrayList sections = new ArrayList();
        for (JsonNode sectionJson : (Iterable<JsonNode>) iterable) {
            JsonObjectNode sectionNode = sectionJson instanceof JsonObjectNode ? (JsonObjectNode) sectionJson : null;

            MenuSection section;
            if (sectionNode == null) {
                section = null;
            } else {
                String name = stringOrNull((JsonNode) sectionNode.get("name"));
                String sectionName = name == null ? "" : name;
                String note = stringOrNull((JsonNode) sectionNode.get("note"));
                String footer = stringOrNull((JsonNode) sectionNode.get("footer"));
                String until = stringOrNull((JsonNode) sectionNode.get("until"));
                Object itemsNode = sectionNode.get("items");
                Iterable items = itemsNode instanceof JsonArrayNode ? (JsonArrayNode) itemsNode : null;
                if (items == null) {
                    items = empty;
                }
                ArrayList itemList = new ArrayList();
                for (JsonNode itemJson : (Iterable<JsonNode>) items) {
                    JsonObjectNode itemNode = itemJson instanceof JsonObjectNode ? (JsonObjectNode) itemJson : null;
                    MenuItem item;
                    if (itemNode == null) {
                        item = null;
                    } else {
                        String rawName = stringOrNull((JsonNode) itemNode.get("name"));
                        String itemName = rawName == null ? "" : rawName;
                        String desc = stringOrNull((JsonNode) itemNode.get("desc"));
                        String extras = stringOrNull((JsonNode) itemNode.get("extras"));
                        JsonNode priceNode = (JsonNode) itemNode.get("price");
                        String price = stringOrNull(priceNode);
                        // Text failing the numeric check or parse stays as given.
                        if (price != null) {
                            Double number;
                            try {
                                if (NumberText.isNumeric(price)) {
                                    number = Double.parseDouble(price);
                                } else {
                                    number = null;
                                }
                            } catch (NumberFormatException e) {
                                number = null;
                            }
                            // whole prices given as non-string values lose their fraction
                            if (priceNode instanceof JsonValueNode && !((JsonValueNode) priceNode).isString() && number != null) {
                                double rint = Math.rint(number);
                                if (number.doubleValue() == rint) {
                                    // The long cast drops the ".0": a JSON number 12.0 becomes
                                    // "12", while 12.5 and a string "12.00" stay as written.
                                    price = String.valueOf((long) number.doubleValue());
                                }
                            }
                        }
                        Object rawNode = itemNode.get("raw");
                        JsonValueNode rawValue = rawNode instanceof JsonValueNode ? (JsonValueNode) rawNode : null;
                        Boolean rawFlag;
                        boolean raw;
                        // raw is true only for a boolean true; absent or non-boolean values give
                        // false.
                        if (rawValue != null && (rawFlag = JsonNodes.booleanOrNull(rawValue)) != null) {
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

        String source = stringOrNull((JsonNode) root.get("source"));
        return new Menu(source, sections);
    }

    /**
     * Expects built and a menus object mapping keys to arrays of names. Returns null when built is
     * missing or on any failure, including a non-array entry. Null and non-primitive names are
     * dropped, and keys keep input order.
     */
    public static final ValuePair parseMenuIndex(String s) {
        Object result;
        try {
            JsonFormat format = MenuJson.printer;
            JsonObjectNode root = JsonNodes.asObject((JsonNode) format.decode(JsonNodeSerializer.INSTANCE, s));
            String built = stringOrNull((JsonNode) root.get("built"));
            if (built == null) {
                return null;
            }
            Map menus = JsonNodes.asObject((JsonNode) MapUtils.require("menus", root)).content;
            Map map = new LinkedHashMap<>(MapUtils.capacityFor(menus.size()));
            for (Object entryObject : menus.entrySet()) {
                Map.Entry entry = (Map.Entry) entryObject;
                Object key = entry.getKey();
                JsonNode value = (JsonNode) entry.getValue();
                JsonArrayNode array = value instanceof JsonArrayNode ? (JsonArrayNode) value : null;
                if (array == null) {
                    JsonNodes.typeMismatch(value, "JsonArray");
                    throw null;
                }
                ArrayList names = new ArrayList<>();
                for (JsonNode node : (List<JsonNode>) array.items) {
                    String name = stringOrNull(node);
                    if (name != null) {
                        names.add(name);
                    }
                }
                map.put(key, new NameList(names));
            }
            result = new ValuePair(built, map);
        } catch (Throwable e) {
            result = new FailedResult(e);
        }
        return (ValuePair) (!(result instanceof FailedResult) ? result : null);
    }

    /**
     * Same envelope as parseMenuIndex, each value parsed by parseSections. Values that are not
     * objects are dropped instead of failing the call.
     */
    public static final ValuePair parseMenus(String s) {
        Object result;
        try {
            JsonFormat format = MenuJson.printer;
            JsonObjectNode root = JsonNodes.asObject((JsonNode) format.decode(JsonNodeSerializer.INSTANCE, s));
            String built = stringOrNull((JsonNode) root.get("built"));
            if (built == null) {
                return null;
            }
            JsonObjectNode menus = JsonNodes.asObject((JsonNode) MapUtils.require("menus", root));
            ArrayList pairs = new ArrayList<>();
            for (Map.Entry entry : (Set<Map.Entry>) menus.content.entrySet()) {
                String key = (String) entry.getKey();
                Menu menu = parseSections((JsonNode) entry.getValue());
                ValuePair pair;
                if (menu != null) {
                    pair = new ValuePair(key, menu);
                } else {
                    pair = null;
                }
                if (pair != null) {
                    pairs.add(pair);
                }
            }
            Map map = MapUtils.toMap(pairs);
            result = new ValuePair(built, map);
        } catch (Throwable e) {
            result = new FailedResult(e);
        }
        return (ValuePair) (!(result instanceof FailedResult) ? result : null);
    }

    /**
     * Returns a primitive's text, or null for non-primitives, JSON null and an unquoted null
     * literal.
     */
    public static final String stringOrNull(JsonNode node) {
        JsonValueNode value = node instanceof JsonValueNode ? (JsonValueNode) node : null;
        if (value == null) {
            return null;
        }
        int marker = JsonNodes.initMarker;
        String content;
        if (value instanceof JsonNullNode) {
            content = null;
        } else {
            content = value.content();
        }
        if (content == null) {
            return null;
        }
        // A quoted "null" is kept as the four-letter string.
        if (value.isString() || !content.equals("null")) {
            return content;
        }
        return null;
    }
}
