/*
 * Supplies one object per call to get, chosen by the index given at construction. Indexes 0 to 21
 * return the result of a static no-argument accessor on a model type, 22 builds and fills a type
 * registry, 23 to 28 construct factories, and every other index yields a class binding for
 * Optional. The private helpers hold the steps for building the registry and the array factories,
 * so the switch keeps one line per case. Because the choice is positional, changing a case number
 * changes what every supplier with that index returns.
 */
package app.factory;

import com.anthropic.models.beta.dreams.BetaDreamInput;
import com.anthropic.models.beta.dreams.BetaDreamModelConfig;
import com.anthropic.models.beta.dreams.BetaDreamModelConfigParam;
import com.anthropic.models.beta.dreams.BetaDreamStatus;
import com.anthropic.models.beta.dreams.BetaDreamingError;
import com.anthropic.models.beta.dreams.BetaOutputBehavior;
import com.anthropic.models.beta.organization.claudetag.BetaClaudeTagGuestPolicy;
import com.anthropic.models.beta.organization.claudetag.BetaClaudeTagSettingSource;
import com.anthropic.models.beta.organization.spendlimits.increaserequests.BetaSpendLimitIncreaseRequestStatus;
import com.anthropic.models.beta.organization.spendlimits.increaserequests.IncreaseRequestApproveResponse;
import com.anthropic.models.beta.organization.telemetrydestinations.BetaTelemetryDestinationContentMode;
import com.anthropic.models.beta.organization.telemetrydestinations.BetaTelemetryDestinationDisabledReason;
import com.anthropic.models.beta.organization.telemetrydestinations.BetaTelemetryDestinationState;
import com.anthropic.models.beta.organization.telemetrydestinations.BetaTelemetryDestinationStateParams;
import com.anthropic.models.beta.organization.telemetrydestinations.BetaTelemetryDestinationTestResult;
import com.anthropic.models.beta.organization.telemetrydestinations.BetaTelemetryDestinationWorkspaces;
import com.anthropic.models.beta.organization.telemetrydestinations.BetaTelemetryDestinationWorkspacesParams;
import com.anthropic.models.models.ModelInfo;
import com.anthropic.models.models.ModelLine;
import com.anthropic.models.models.ModelListParams;
import com.anthropic.models.organization.OrganizationRole;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.URI;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.OffsetTime;
import java.time.Period;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Calendar;
import java.util.Date;
import java.util.Optional;
import java.util.UUID;
import java.util.function.Supplier;
import java.util.stream.Stream;

import schema.ReceivedMessage;
import schema.Reference2;

import registry.ArrayFactory;
import registry.ClassBinding;
import registry.RegistrationConsumer;
import registry.SimpleFactory;
import registry.TypeRegistry;

/** Supplier of enum value sets, type registries and factories, chosen by index. */
public final class ServiceSupplier implements Supplier {
    /**
     * The constructor does not validate this, so values outside 0 to 28, negative ones included,
     * fall through to the default branch.
     */
    public final int index;
    public ServiceSupplier(int index) { this.index = index; }
    @Override public Object get() {
        switch (index) {
            case 0: return BetaSpendLimitIncreaseRequestStatus.a();
            case 1: return IncreaseRequestApproveResponse.Actor.Type.a();
            case 2: return IncreaseRequestApproveResponse.ResolvedBy.Type.a();
            case 3: return ModelInfo.Lifecycle.a();
            case 4: return ModelLine.a();
            case 5: return ModelListParams.Lifecycle.a();
            case 6: return BetaDreamInput.Type.a();
            case 7: return BetaDreamModelConfig.Speed.a();
            case 8: return BetaDreamModelConfigParam.Speed.a();
            case 9: return BetaDreamStatus.a();
            case 10: return BetaDreamingError.Type.a();
            case 11: return BetaOutputBehavior.Type.a();
            case 12: return BetaClaudeTagGuestPolicy.Type.a();
            case 13: return BetaClaudeTagSettingSource.Type.a();
            case 14: return BetaTelemetryDestinationContentMode.a();
            case 15: return BetaTelemetryDestinationDisabledReason.Type.a();
            case 16: return BetaTelemetryDestinationState.Type.a();
            case 17: return BetaTelemetryDestinationStateParams.Type.a();
            case 18: return BetaTelemetryDestinationTestResult.Type.a();
            case 19: return BetaTelemetryDestinationWorkspaces.Type.a();
            case 20: return BetaTelemetryDestinationWorkspacesParams.Type.a();
            case 21: return OrganizationRole.a();
            // The registration steps run again on every call that takes this case.
            case 22: return moduleSupplier();
            case 23: return new SimpleFactory();
            // Unlike case 22, this returns the registry straight from create, with nothing
            // registered here.
            case 24: return TypeRegistry.create();
            // A null strategy is passed on to ArrayFactory as is; cases 26 and 27 differ only in
            // the ReceivedMessage argument.
            case 25: return mappedSupplier(null);
            case 26: return mappedSupplier(new ReceivedMessage(16));
            case 27: return mappedSupplier(new ReceivedMessage(15));
            // An empty alias array, not null, is passed.
            case 28: return arraySupplier(new String[0]);
            default: return new ClassBinding(Optional.class, 2);
        }
    }
    // Type registry with entries for common JDK value types
    private static Object moduleSupplier() {
        // Registers JDK date, time, identifier and number types in a fixed order. LocalDate, UUID
        // and URI each get a name string, each grouped set of classes shares one
        // RegistrationConsumer built with the same registry and number, and ZoneId and BigInteger
        // each get a tag constant with no third value.
        TypeRegistry registry = TypeRegistry.create();
        registry.register(LocalDate.class, "date");
        // Each group's consumer is built once and applied to every class in its array in order, so
        // all six date-time classes receive identical registration arguments.
        Stream.of(new Class<?>[] { LocalDateTime.class,
                ZonedDateTime.class, OffsetDateTime.class, Instant.class, Date.class, Calendar.class })
                .forEach(new RegistrationConsumer(registry, 8));
        Stream.of(new Class<?>[] { LocalTime.class, OffsetTime.class })
                .forEach(new RegistrationConsumer(registry, 9));
        Stream.of(new Class<?>[] { Duration.class, Period.class })
                .forEach(new RegistrationConsumer(registry, 10));
        registry.register(UUID.class, "uuid");
        registry.register(URI.class, "uri");
        // The null third argument goes to registerTagged as given.
        registry.registerTagged(ZoneId.class, Reference2.TAG_TYPE_STRING, null);
        registry.registerTagged(BigInteger.class, Reference2.TAG_TYPE_INTEGER, null);
        // Number is registered after BigDecimal and after BigInteger, which was registered
        // separately with its own tag.
        Stream.of(new Class<?>[] { BigDecimal.class, Number.class })
                .forEach(new RegistrationConsumer(registry, 1));
        return registry;
    }
    /**
     * The 1 passed alongside the strategy is the same for every mapped supplier, whatever strategy
     * is given.
     */
    private static Object mappedSupplier(final ReceivedMessage parameterStrategy) { return new ArrayFactory(parameterStrategy, 1); }
    /**
     * Case 28 is the only caller, and it passes an empty array.
     */
    private static Object arraySupplier(final String[] aliases) { return new ArrayFactory((String[]) aliases); }
}
