/*
 * Deferred call bound to one value and a numeric kind: invoke() casts the stored value to the type
 * that kind selects and returns that type's static a(...) result, covering request bodies and
 * responses for plugin versions, tunnels with their tokens and certificates, workspace service
 * accounts, cost reports, organization rate limits and skills. Any other kind treats the value as
 * a DelayedTask and returns its produce() result. Both fields are fixed at construction, so one
 * instance takes the same branch every time it is invoked.
 */
package sdk.invoke;

import com.anthropic.models.beta.organization.analytics.costreport.CostReportListPageResponse;
import com.anthropic.models.beta.organization.plugins.versions.VersionCreateParams;
import com.anthropic.models.beta.organization.plugins.versions.VersionListPageResponse;
import com.anthropic.models.beta.organization.ratelimits.BetaOrganizationRateLimit;
import com.anthropic.models.beta.organization.ratelimits.BetaOrganizationRateLimitBatchGroup;
import com.anthropic.models.beta.organization.ratelimits.BetaOrganizationRateLimitFilesGroup;
import com.anthropic.models.beta.organization.ratelimits.BetaOrganizationRateLimitModelGroup;
import com.anthropic.models.beta.organization.ratelimits.BetaOrganizationRateLimitSkillsGroup;
import com.anthropic.models.beta.organization.ratelimits.BetaOrganizationRateLimitTokenCountGroup;
import com.anthropic.models.beta.organization.ratelimits.BetaOrganizationRateLimitValue;
import com.anthropic.models.beta.organization.ratelimits.BetaOrganizationRateLimitWebSearchGroup;
import com.anthropic.models.beta.organization.ratelimits.RateLimitListPageResponse;
import com.anthropic.models.beta.tunnels.BetaTunnel;
import com.anthropic.models.beta.tunnels.BetaTunnelToken;
import com.anthropic.models.beta.tunnels.TunnelCreateParams;
import com.anthropic.models.beta.tunnels.TunnelListPageResponse;
import com.anthropic.models.beta.tunnels.TunnelRotateTokenParams;
import com.anthropic.models.beta.tunnels.certificates.BetaTunnelCertificate;
import com.anthropic.models.beta.tunnels.certificates.CertificateCreateParams;
import com.anthropic.models.beta.tunnels.certificates.CertificateListPageResponse;
import com.anthropic.models.organization.workspaces.serviceaccounts.ServiceAccountAddParams;
import com.anthropic.models.organization.workspaces.serviceaccounts.ServiceAccountListPageResponse;
import com.anthropic.models.organization.workspaces.serviceaccounts.ServiceAccountRemoveResponse;
import com.anthropic.models.organization.workspaces.serviceaccounts.ServiceAccountUpdateParams;
import com.anthropic.models.skills.DeletedSkill;
import com.anthropic.models.skills.Skill;
import com.anthropic.models.skills.SkillCreateParams;
import com.anthropic.models.skills.SkillListPageResponse;
import com.anthropic.models.skills.SkillSource;

import deferred.DelayedTask;

/**
 * Implements ia.a_2, whose invoke() takes no parameters, so all input must come from the two
 * fields.
 */
public final class ModelCallable implements ia.a_2 {
    /**
     * Selects the branch in invoke(); values 0 to 28 name a concrete model type, and everything
     * else, including negative numbers, falls to the DelayedTask branch.
     */
    public final int kind;

    /**
     * Must be an instance of the type that kind selects, or the cast in invoke() throws
     * ClassCastException; it is typed Object so one class covers every case.
     */
    public final Object target;

    /**
     * Takes the value first and the kind second; for example new ModelCallable(skill, 25) later
     * returns Skill.a(skill).
     */
    public ModelCallable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // ia.a_2
    public final Object invoke() {
        // Each kind forwards to the static helper of the wrapped value's type.
        switch (this.kind) {
            // Kinds 0 to 11 cover plugin versions, tunnels, service accounts and cost reports; the
            // Body cases use the class nested in each params type.
            case 0:
                return VersionCreateParams.Body.a((VersionCreateParams.Body) this.target);
            case 1:
                return VersionListPageResponse.a((VersionListPageResponse) this.target);
            case 2:
                return BetaTunnel.a((BetaTunnel) this.target);
            case 3:
                return BetaTunnelToken.a((BetaTunnelToken) this.target);
            case 4:
                return TunnelCreateParams.Body.a((TunnelCreateParams.Body) this.target);
            case 5:
                return TunnelListPageResponse.a((TunnelListPageResponse) this.target);
            case 6:
                return TunnelRotateTokenParams.Body.a((TunnelRotateTokenParams.Body) this.target);
            case 7:
                return ServiceAccountAddParams.Body.a((ServiceAccountAddParams.Body) this.target);
            case 8:
                return ServiceAccountListPageResponse.a((ServiceAccountListPageResponse) this.target);
            case 9:
                return ServiceAccountRemoveResponse.a((ServiceAccountRemoveResponse) this.target);
            case 10:
                return ServiceAccountUpdateParams.Body.a((ServiceAccountUpdateParams.Body) this.target);
            case 11:
                return CostReportListPageResponse.a((CostReportListPageResponse) this.target);
            // Kinds 12 to 20 cover the rate limit model, its per-area groups, its value type and
            // the rate limit list page response.
            case 12:
                return BetaOrganizationRateLimit.a((BetaOrganizationRateLimit) this.target);
            case 13:
                return BetaOrganizationRateLimitBatchGroup.a((BetaOrganizationRateLimitBatchGroup) this.target);
            case 14:
                return BetaOrganizationRateLimitFilesGroup.a((BetaOrganizationRateLimitFilesGroup) this.target);
            case 15:
                return BetaOrganizationRateLimitModelGroup.a((BetaOrganizationRateLimitModelGroup) this.target);
            case 16:
                return BetaOrganizationRateLimitSkillsGroup.a((BetaOrganizationRateLimitSkillsGroup) this.target);
            case 17:
                return BetaOrganizationRateLimitTokenCountGroup.a((BetaOrganizationRateLimitTokenCountGroup) this.target);
            case 18:
                return BetaOrganizationRateLimitValue.a((BetaOrganizationRateLimitValue) this.target);
            case 19:
                return BetaOrganizationRateLimitWebSearchGroup.a((BetaOrganizationRateLimitWebSearchGroup) this.target);
            case 20:
                return RateLimitListPageResponse.a((RateLimitListPageResponse) this.target);
            // Kinds 21 to 23 handle tunnel certificates; 24 to 28 handle skills, from deleted
            // records to the skill source.
            case 21:
                return BetaTunnelCertificate.a((BetaTunnelCertificate) this.target);
            case 22:
                return CertificateCreateParams.Body.a((CertificateCreateParams.Body) this.target);
            case 23:
                return CertificateListPageResponse.a((CertificateListPageResponse) this.target);
            case 24:
                return DeletedSkill.a((DeletedSkill) this.target);
            case 25:
                return Skill.a((Skill) this.target);
            case 26:
                return SkillCreateParams.Body.a((SkillCreateParams.Body) this.target);
            case 27:
                return SkillListPageResponse.a((SkillListPageResponse) this.target);
            case 28:
                return SkillSource.a((SkillSource) this.target);
            // Fallback for every other kind: the value must be a DelayedTask and its produce()
            // result is returned as is, so an unknown kind paired with a model value fails the
            // cast.
            default:
                return ((DelayedTask) this.target).produce();
        }
    }
}
