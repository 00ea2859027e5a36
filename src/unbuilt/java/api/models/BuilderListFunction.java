/*
 * A one-argument function object that uses a kind code, fixed at construction, to choose among
 * thirty static helpers on the BetaPackages and BetaPackagesParams classes and
 * EnvironmentCreateParams.Body. invoke casts its argument to the type that helper takes and
 * returns the helper's result as is.
 */
package api.models;

import com.anthropic.models.beta.environments.BetaPackages;
import com.anthropic.models.beta.environments.BetaPackagesParams;
import com.anthropic.models.beta.environments.EnvironmentCreateParams;

import ia.k_2;

import java.util.List;

public final class BuilderListFunction implements k_2 {
    /**
     * Codes 0 to 9 reach BetaPackages.Builder and 10 to 28 BetaPackagesParams; 29, or any value
     * outside 0 to 28, takes the default branch.
     */
    public final int kind;

    public BuilderListFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object input) {
        // Passing an input of the wrong type for the kind throws ClassCastException; a null input
        // passes the cast and reaches the helper.
        switch (kind) {
            case 0: return BetaPackages.Builder.a((List) input);
            case 1: return BetaPackages.Builder.r((List) input);
            case 2: return BetaPackages.Builder.p((List) input);
            case 3: return BetaPackages.Builder.c((List) input);
            case 4: return BetaPackages.Builder.m((List) input);
            case 5: return BetaPackages.Builder.i((List) input);
            case 6: return BetaPackages.Builder.d((List) input);
            case 7: return BetaPackages.Builder.q((List) input);
            case 8: return BetaPackages.Builder.n((List) input);
            case 9: return BetaPackages.Builder.e((List) input);
            // Kind 10 is the only BetaPackagesParams branch that takes a Type instead of a List,
            // and it calls the outer class, not its Builder.
            case 10: return BetaPackagesParams.a((BetaPackagesParams.Type) input);
            case 11: return BetaPackagesParams.Builder.h((List) input);
            case 12: return BetaPackagesParams.Builder.b((List) input);
            case 13: return BetaPackagesParams.Builder.a((List) input);
            case 14: return BetaPackagesParams.Builder.n((List) input);
            case 15: return BetaPackagesParams.Builder.j((List) input);
            case 16: return BetaPackagesParams.Builder.d((List) input);
            case 17: return BetaPackagesParams.Builder.i((List) input);
            case 18: return BetaPackagesParams.Builder.o((List) input);
            case 19: return BetaPackagesParams.Builder.e((List) input);
            case 20: return BetaPackagesParams.Builder.f((List) input);
            case 21: return BetaPackagesParams.Builder.m((List) input);
            case 22: return BetaPackagesParams.Builder.g((List) input);
            case 23: return BetaPackagesParams.Builder.q((List) input);
            case 24: return BetaPackagesParams.Builder.l((List) input);
            case 25: return BetaPackagesParams.Builder.k((List) input);
            case 26: return BetaPackagesParams.Builder.p((List) input);
            case 27: return BetaPackagesParams.Builder.c((List) input);
            case 28: return BetaPackagesParams.Builder.r((List) input);
            // The default needs an EnvironmentCreateParams.Config, e.g. for kind 29 or -1.
            default: return EnvironmentCreateParams.Body.a((EnvironmentCreateParams.Config) input);
        }
    }
}
