package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds fifteen dependencies in the order of constructor parameters. The parameters do not match
 * the fields by name. The quick actions' handlers: organizationService opens a slot's app,
 * preferences picks one for it, isLoadingLiveData opens the drawer, selectedLiveData the assistant,
 * errorLiveData the settings. It is the compiled form of HomeActions, which the drive screen and
 * NavigationClick take under these handlers' callers' names.
 */
public final class ScreenDependencies {
    public final Function1 organizationService;
    public final Function1 preferences;
    public final Function0 isLoadingLiveData;
    public final Function0 errorLiveData;
    public final Function0 stateA;
    public final Function0 stateB;
    public final Function0 stateC;
    public final Function0 repository;
    public final Function0 resultLiveData;
    public final Function0 stateD;
    public final Function0 selectedLiveData;
    public final Function0 visibleLiveData;
    public final Function0 enabledLiveData;
    public final Function0 repositoryB;
    public final Function1 actionHandler;

    /**
     * Parameters of the same type are told apart only by position: three Function1 and twelve
     * Function0. Swapping any pair compiles without error.
     */
    public ScreenDependencies(Function1 organizationService, Function1 activityActionFunction, Function0 isLoadingLiveData, Function0 errorLiveData, Function0 stateA, Function0 stateB, Function0 stateC, Function0 musicNavAction, Function0 resultLiveData, Function0 stateD, Function0 selectedLiveData, Function0 visibleLiveData, Function0 enabledLiveData, Function0 musicNavActionB, Function1 activityActionFunctionB) {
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
