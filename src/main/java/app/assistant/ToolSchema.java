/*
 * Builds Anthropic SDK Tool definitions whose JSON input schema is assembled from per-property
 * schemas made by buildPropertySchema and passed to buildTool as a map from property name to
 * JsonValue.
 */
package app.assistant;

import com.anthropic.core.JsonValue;
import com.anthropic.models.messages.Tool;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ToolSchema {

    public static JsonValue buildPropertySchema(String type, String description,
                                         List enumValues) {
        // A LinkedHashMap keeps the JSON keys in type, description, enum order; enum is left out
        // when enumValues is null.
        Map propB = new java.util.LinkedHashMap();
        propB.put("type", type);
        propB.put("description", description);
        if (enumValues != null) {
            propB.put("enum", enumValues);
        }
        return JsonValue.Companion.from(propB);
    }

    public final Tool buildTool(String name, String description,
                                Map properties) {
        Tool.Builder toolB = Tool.Companion.builder().name(name)
                .description(description).strict(true);
        Tool.InputSchema.Builder schemaB = Tool.InputSchema.Companion.builder();
        Tool.InputSchema.Properties.Builder propsB =
                Tool.InputSchema.Properties.Companion.builder();
        Iterator it = properties.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            propsB.putAdditionalProperty((String) entry.getKey(),
                    (JsonValue) entry.getValue());
        }
        // Every property name is marked required, in the map's iteration order; together with
        // strict(true) and additionalProperties false, the schema allows no fields beyond those
        // given.
        List required = kotlin.collections.CollectionsKt.toList((Iterable) properties.keySet());
        schemaB.properties(propsB.build()).required(required);
        schemaB.putAdditionalProperty("additionalProperties",
                JsonValue.Companion.from(false));
        toolB.inputSchema(schemaB.build());
        return toolB.build();
    }
}
