package app.ui;

import app.actions.ActivityActionFunction;
import app.actions.MusicNavAction;

/**
 * Holds fifteen dependencies in the order of constructor parameters. The parameters do not match
 * the fields by name.
 */
public final class ScreenDependencies {
    public final com.anthropic.services.blocking.organization.s_2 organizationService;
    public final ActivityActionFunction preferences;
    public final androidx.lifecycle.m0_2 isLoadingLiveData;
    public final androidx.lifecycle.m0_2 errorLiveData;
    public final b.e0_2 stateA;
    public final b.e0_2 stateB;
    public final b.e0_2 stateC;
    public final MusicNavAction repository;
    public final androidx.lifecycle.m0_2 resultLiveData;
    public final b.e0_2 stateD;
    public final androidx.lifecycle.m0_2 selectedLiveData;
    public final androidx.lifecycle.m0_2 visibleLiveData;
    public final androidx.lifecycle.m0_2 enabledLiveData;
    public final MusicNavAction repositoryB;
    public final ActivityActionFunction actionHandler;

    /**
     * Parameters of the same type are told apart only by position: two ActivityActionFunction, two
     * MusicNavAction, four b.e0_2 and six androidx.lifecycle.m0_2. Swapping any pair compiles
     * without error.
     */
    public ScreenDependencies(com.anthropic.services.blocking.organization.s_2 organizationService, ActivityActionFunction activityActionFunction, androidx.lifecycle.m0_2 isLoadingLiveData, androidx.lifecycle.m0_2 errorLiveData, b.e0_2 stateA, b.e0_2 stateB, b.e0_2 stateC, MusicNavAction musicNavAction, androidx.lifecycle.m0_2 resultLiveData, b.e0_2 stateD, androidx.lifecycle.m0_2 selectedLiveData, androidx.lifecycle.m0_2 visibleLiveData, androidx.lifecycle.m0_2 enabledLiveData, MusicNavAction musicNavActionB, ActivityActionFunction activityActionFunctionB) {
        this.organizationService = organizationService;
        this.preferences = activityActionFunction;
        this.isLoadingLiveData = isLoadingLiveData;
        this.errorLiveData = errorLiveData;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.repository = musicNavAction;
        this.resultLiveData = resultLiveData;
        this.stateD = stateD;
        this.selectedLiveData = selectedLiveData;
        this.visibleLiveData = visibleLiveData;
        this.enabledLiveData = enabledLiveData;
        this.repositoryB = musicNavActionB;
        this.actionHandler = activityActionFunctionB;
    }
}
