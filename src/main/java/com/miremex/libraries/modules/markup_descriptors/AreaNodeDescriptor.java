/*
 * Holds the settings of an area node as an agent: which agent class the restrictions apply to, a
 * speed limit, whether access is restricted and how, capacity, throughput, an open/close schedule
 * and whether the node is avoided while closed. Each setting has a field, a default-value method,
 * and a setter that ignores equal values and otherwise runs a per-setting change hook and then
 * onChange(). setParameter and getParameter give access to the same fields by name. Speed is kept
 * in MPS and throughput in PER_MINUTE, with unit-converting setters and getters. The engine
 * constructor creates the level, doCreate builds the presentation around it, and onStartup plus
 * the capacity, maxSpeed and throughput hooks reject negative values.
 */
package com.miremex.libraries.modules.markup_descriptors;

import com.miremex.engine.Agent;
import com.miremex.engine.AgentList;
import com.miremex.engine.MireMexCustomProposalPriority;
import com.miremex.engine.MireMexCustomProposalType;
import com.miremex.engine.MireMexInternalCodegenAPI;
import com.miremex.engine.Engine;
import com.miremex.engine.LinkToAgentAnimationSettings;
import com.miremex.engine.LinkToAgentAnimationSettingsImpl;
import com.miremex.engine.LinkToAgentCollection;
import com.miremex.engine.LinkToAgentStandardImpl;
import com.miremex.engine.RateUnits;
import com.miremex.engine.Scale;
import com.miremex.engine.Schedule;
import com.miremex.engine.SpeedUnits;
import com.miremex.engine.elements.IElementDescriptor;
import com.miremex.engine.markup.AreaAccessRestrictionType;
import com.miremex.engine.markup.Level;
import com.miremex.engine.markup.LevelElement;
import com.miremex.engine.markup.descriptors.IAreaNodeDescriptor;
import com.miremex.engine.presentation.ColorConstants;
import com.miremex.engine.presentation.LinkToAgentAnimator;
import com.miremex.engine.presentation.ModelElementDescriptorUtils;
import com.miremex.engine.presentation.ShapeModelElementsGroup;
import com.miremex.engine.presentation.ShapeTopLevelPresentationGroup;
import com.miremex.engine.presentation.ViewArea;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * T is the agent type handed to the entry, exit and restriction-condition hooks. The hooks are
 * empty here, so any behavior comes from an override.
 */
public class AreaNodeDescriptor<T extends Agent> extends Agent implements IAreaNodeDescriptor<T> {
	public void onEnter(T agent) {
	}

	public void onEnterDenied(T agent) {
	}

	public void onExit(T agent) {
	}

	public void onOpen() {
	}

	public void onClose() {
	}

	/**
	 * Yields false for every agent unless a subclass overrides it.
	 */
	public boolean accessRestrictionCondition(T agent) {
		return false;
	}

	/**
	 * Defaults to Agent.class through _appliedClass_DefaultValue_xjal. getRestrictedAgentClass
	 * returns this field.
	 */
	public Class<? extends Agent> appliedClass;
	@MireMexInternalCodegenAPI
	public Class<? extends Agent> _appliedClass_DefaultValue_xjal(){
		return Agent.class;
	}

	public void set_appliedClass(Class<? extends Agent> appliedClass) {
		// Class objects are compared by reference, so assigning the class already stored runs
		// neither hook nor onChange.
		if (appliedClass == this.appliedClass) {
			return;
		}
		Class<? extends Agent> oldValue = this.appliedClass;
		this.appliedClass = appliedClass;
		// The hook receives the previous value and runs before the general onChange(), so it sees
		// the new field alongside the old one.
		onChange_appliedClass_xjal(oldValue);
		onChange();
	}

	protected void onChange_appliedClass() {
		// Passes the current value as the "old" argument, so the hook sees the same class in both
		// places.
		onChange_appliedClass_xjal(appliedClass);
	}

	@MireMexInternalCodegenAPI
	protected void onChange_appliedClass_xjal(Class<? extends Agent> oldValue) {
	}

	public boolean speedRestricted;
	/**
	 * This parameter allows the model to either ignore speed restriction or to take it into account
	 */
	@MireMexInternalCodegenAPI
	public boolean _speedRestricted_DefaultValue_xjal(){
		return false;
	}

	public void set_speedRestricted(boolean speedRestricted) {
		if (speedRestricted == this.speedRestricted) {
			return;
		}
		boolean oldValue = this.speedRestricted;
		this.speedRestricted = speedRestricted;
		onChange_speedRestricted_xjal(oldValue);
		onChange();
	}

	protected void onChange_speedRestricted() {
		onChange_speedRestricted_xjal(speedRestricted);
	}

	@MireMexInternalCodegenAPI
	protected void onChange_speedRestricted_xjal(boolean oldValue) {
	}

	/**
	 * Stored in MPS. Every unit-aware accessor converts to or from MPS.
	 */
	@MireMexCustomProposalType(MireMexCustomProposalType.Label.MPS)
	public double maxSpeed;
	/**
	 * This is a speed limitation for autonomous agents in that node
	 */
	@MireMexInternalCodegenAPI
	public double _maxSpeed_DefaultValue_xjal(){
		return 1.0;
	}

	/**
	 * The value is converted to MPS before the equality test in the single-argument setter. A
	 * value that matches the stored speed after conversion therefore fires no hooks.
	 */
	public void set_maxSpeed(double value, SpeedUnits sourceUnits) {
		set_maxSpeed(sourceUnits.convertTo(value, MPS));
	}

	public void set_maxSpeed(double maxSpeed) {
		// Doubles are compared with ==, so NaN never matches and assigning NaN always runs the
		// hooks.
		if (maxSpeed == this.maxSpeed) {
			return;
		}
		double oldValue = this.maxSpeed;
		this.maxSpeed = maxSpeed;
		// onChange_maxSpeed_xjal is defined further down and re-runs validateParameters, so a
		// negative speed is reported here.
		onChange_maxSpeed_xjal(oldValue);
		onChange();
	}

	protected void onChange_maxSpeed() {
		onChange_maxSpeed_xjal(maxSpeed);
	}

	@MireMexInternalCodegenAPI
	public SpeedUnits getUnitsForCodeOf_maxSpeed() {
		return MPS;
	}

	@MireMexInternalCodegenAPI
	public SpeedUnits getUnitsOf_maxSpeed() {
		return MPS;
	}

	public boolean accessRestricted;
	/**
	 * This parameter allows the model to either ignore access restriction or to take it into account
	 */
	@MireMexInternalCodegenAPI
	public boolean _accessRestricted_DefaultValue_xjal(){
		return false;
	}

	public void set_accessRestricted(boolean accessRestricted) {
		if (accessRestricted == this.accessRestricted) {
			return;
		}
		boolean oldValue = this.accessRestricted;
		this.accessRestricted = accessRestricted;
		onChange_accessRestricted_xjal(oldValue);
		onChange();
	}

	protected void onChange_accessRestricted() {
		onChange_accessRestricted_xjal(accessRestricted);
	}

	@MireMexInternalCodegenAPI
	protected void onChange_accessRestricted_xjal(boolean oldValue) {
	}

	public AreaAccessRestrictionType accessRestrictionType;
	/**
	 * This parameter defines what types of restriction will be taken into account
	 */
	@MireMexInternalCodegenAPI
	public AreaAccessRestrictionType _accessRestrictionType_DefaultValue_xjal(){
		// The default restriction kind is by capacity.
		return AREA_ACCESS_RESTRICTION_BY_CAPACITY;
	}

	public void set_accessRestrictionType(AreaAccessRestrictionType accessRestrictionType) {
		if (accessRestrictionType == this.accessRestrictionType) {
			return;
		}
		AreaAccessRestrictionType oldValue = this.accessRestrictionType;
		this.accessRestrictionType = accessRestrictionType;
		onChange_accessRestrictionType_xjal(oldValue);
		onChange();
	}

	protected void onChange_accessRestrictionType() {
		onChange_accessRestrictionType_xjal(accessRestrictionType);
	}

	@MireMexInternalCodegenAPI
	protected void onChange_accessRestrictionType_xjal(AreaAccessRestrictionType oldValue) {
	}

	/**
	 * Defaults to 1. Negative values are reported by validateParameters, while 0 passes.
	 */
	public int capacity;
	/**
	 * Maximum number of agents in the node
	 */
	@MireMexInternalCodegenAPI
	public int _capacity_DefaultValue_xjal(){
		return 1;
	}

	public void set_capacity(int capacity) {
		if (capacity == this.capacity) {
			return;
		}
		int oldValue = this.capacity;
		this.capacity = capacity;
		onChange_capacity_xjal(oldValue);
		// onChange_capacity_xjal, defined further down, validates the parameters before the
		// general onChange() runs.
		onChange();
	}

	protected void onChange_capacity() {
		onChange_capacity_xjal(capacity);
	}

	/**
	 * Stored per minute. The default is 25.
	 */
	@MireMexCustomProposalType(MireMexCustomProposalType.Label.PER_MINUTE)
	public double throughput;
	/**
	 * Specifies the permissible rate of passage of agents via the node
	 */
	@MireMexInternalCodegenAPI
	public double _throughput_DefaultValue_xjal(){
		return 25;
	}

	public void set_throughput(double value, RateUnits sourceUnits) {
		// Converts into PER_MINUTE first, so the stored value and the equality test always use
		// per-minute units.
		set_throughput(sourceUnits.convertTo(value, PER_MINUTE));
	}

	public void set_throughput(double throughput) {
		if (throughput == this.throughput) {
			return;
		}
		double oldValue = this.throughput;
		this.throughput = throughput;
		onChange_throughput_xjal(oldValue);
		onChange();
	}

	protected void onChange_throughput() {
		onChange_throughput_xjal(throughput);
	}

	@MireMexInternalCodegenAPI
	protected void onChange_throughput_xjal(double oldValue) {
		// Validation checks all three numeric parameters, so a negative capacity or speed set
		// earlier without events is also reported when throughput changes.
		validateParameters();
	}

	@MireMexInternalCodegenAPI
	public RateUnits getUnitsForCodeOf_throughput() {
		return PER_MINUTE;
	}

	@MireMexInternalCodegenAPI
	public RateUnits getUnitsOf_throughput() {
		return PER_MINUTE;
	}

	/**
	 * Defaults to null, meaning no schedule is set.
	 */
	public Schedule<Boolean> schedule;
	/**
	 * Schedule that opens and closes the node
	 */
	@MireMexInternalCodegenAPI
	public Schedule<Boolean> _schedule_DefaultValue_xjal(){
		return null;
	}

	public void set_schedule(Schedule<Boolean> schedule) {
		if (schedule == this.schedule) {
			return;
		}
		Schedule<Boolean> oldValue = this.schedule;
		this.schedule = schedule;
		onChange_schedule_xjal(oldValue);
		onChange();
	}

	protected void onChange_schedule() {
		onChange_schedule_xjal(schedule);
	}

	@MireMexInternalCodegenAPI
	protected void onChange_schedule_xjal(Schedule<Boolean> oldValue) {
	}

	public boolean avoidedIfClosed;
	/**
	 * It specifies whether the node is avoided while it is closed
	 */
	@MireMexInternalCodegenAPI
	public boolean _avoidedIfClosed_DefaultValue_xjal(){
		return false;
	}

	public void set_avoidedIfClosed(boolean avoidedIfClosed) {
		if (avoidedIfClosed == this.avoidedIfClosed) {
			return;
		}
		boolean oldValue = this.avoidedIfClosed;
		this.avoidedIfClosed = avoidedIfClosed;
		onChange_avoidedIfClosed_xjal(oldValue);
		onChange();
	}

	protected void onChange_avoidedIfClosed() {
		onChange_avoidedIfClosed_xjal(avoidedIfClosed);
	}

	@MireMexInternalCodegenAPI
	protected void onChange_avoidedIfClosed_xjal(boolean oldValue) {
	}

	/**
	 * A single static scale shared by every instance. getScale returns it.
	 */
	@MireMexCustomProposalPriority(type = MireMexCustomProposalPriority.Type.STATIC_ELEMENT)
	public static final Scale scale = new Scale(10);

	@MireMexInternalCodegenAPI
	protected static final int _STATECHART_COUNT_xjal = 0;

	@MireMexInternalCodegenAPI
	protected static final int _SHAPE_NEXT_ID_xjal = 1;

	/**
	 * Static cache shared by all instances. getParameterNames fills it on its first call.
	 */
	@MireMexInternalCodegenAPI
	private static String[] parameterNames;

	@Override
	public String[] getParameterNames() {
		if (parameterNames == null) {
			// The parent's names come first, followed by this class's nine names in a fixed order.
			// The array is built once and reused afterwards.
			List<String> parameterList = new  ArrayList<String>(Arrays.asList(super.getParameterNames()));
			parameterList.add("appliedClass");
			parameterList.add("speedRestricted");
			parameterList.add("maxSpeed");
			parameterList.add("accessRestricted");
			parameterList.add("accessRestrictionType");
			parameterList.add("capacity");
			parameterList.add("throughput");
			parameterList.add("schedule");
			parameterList.add("avoidedIfClosed");
			parameterNames = parameterList.toArray(new String[parameterList.size()]);
		}
		return parameterNames;
	}

	@Override
	@SuppressWarnings("unchecked")
	public boolean setParameter(String parameterName, Object parameterValue, boolean raiseChangeEvent) {
		// When raiseChangeEvent is false, the field is assigned directly, which skips the equality
		// test, the hooks, validation and onChange(). Numbers are accepted as any Number subtype.
		// For example, an Integer 3 for maxSpeed becomes 3.0, and a Double 2.7 for capacity
		// becomes 2 through intValue(). Unboxing a null Boolean throws NullPointerException.
		switch (parameterName) {
		case "appliedClass":
			if (raiseChangeEvent)set_appliedClass((Class<? extends Agent>)parameterValue);			
			else appliedClass = (Class<? extends Agent>)parameterValue;
			return true;
		case "speedRestricted":
			if (raiseChangeEvent)set_speedRestricted((Boolean)parameterValue);			
			else speedRestricted = (Boolean)parameterValue;
			return true;
		case "maxSpeed":
			if (raiseChangeEvent)set_maxSpeed(((Number)parameterValue).doubleValue());			
			else maxSpeed = ((Number)parameterValue).doubleValue();
			return true;
		case "accessRestricted":
			if (raiseChangeEvent)set_accessRestricted((Boolean)parameterValue);			
			else accessRestricted = (Boolean)parameterValue;
			return true;
		case "accessRestrictionType":
			if (raiseChangeEvent)set_accessRestrictionType((AreaAccessRestrictionType)parameterValue);			
			else accessRestrictionType = (AreaAccessRestrictionType)parameterValue;
			return true;
		case "capacity":
			if (raiseChangeEvent)set_capacity(((Number)parameterValue).intValue());			
			else capacity = ((Number)parameterValue).intValue();
			return true;
		case "throughput":
			if (raiseChangeEvent)set_throughput(((Number)parameterValue).doubleValue());			
			else throughput = ((Number)parameterValue).doubleValue();
			return true;
		case "schedule":
			if (raiseChangeEvent)set_schedule((Schedule<Boolean>)parameterValue);			
			else schedule = (Schedule<Boolean>)parameterValue;
			return true;
		case "avoidedIfClosed":
			if (raiseChangeEvent)set_avoidedIfClosed((Boolean)parameterValue);			
			else avoidedIfClosed = (Boolean)parameterValue;
			return true;
		// Any name not listed here is delegated to the parent, which decides the return value.
		default:return super.setParameter(parameterName,parameterValue,raiseChangeEvent);
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T> T getParameter(String parameterName){
		switch (parameterName) {
		case "appliedClass":return (T)(appliedClass);
		// Primitive fields are boxed before the cast, so callers receive Boolean, Double or
		// Integer.
		case "speedRestricted":return (T)((Boolean)speedRestricted);
		case "maxSpeed":return (T)((Double)maxSpeed);
		case "accessRestricted":return (T)((Boolean)accessRestricted);
		case "accessRestrictionType":return (T)(accessRestrictionType);
		case "capacity":return (T)((Integer)capacity);
		case "throughput":return (T)((Double)throughput);
		case "schedule":return (T)(schedule);
		case "avoidedIfClosed":return (T)((Boolean)avoidedIfClosed);
		default:return super.getParameter(parameterName);
		}
	}

	/**
	 * Assigns defaults straight to the fields, so no hooks, validation or onChange() run.
	 */
	@Override
	public void setParametersToDefaultValues() {
		super.setParametersToDefaultValues();
		appliedClass = _appliedClass_DefaultValue_xjal();
		speedRestricted = _speedRestricted_DefaultValue_xjal();
		maxSpeed = _maxSpeed_DefaultValue_xjal();
		accessRestricted = _accessRestricted_DefaultValue_xjal();
		accessRestrictionType = _accessRestrictionType_DefaultValue_xjal();
		capacity = _capacity_DefaultValue_xjal();
		throughput = _throughput_DefaultValue_xjal();
		schedule = _schedule_DefaultValue_xjal();
		avoidedIfClosed = _avoidedIfClosed_DefaultValue_xjal();
	}

	@MireMexInternalCodegenAPI
	private static Map<String, IElementDescriptor> elementDescriptors = createElementDescriptors(AreaNodeDescriptor.class);
	@MireMexInternalCodegenAPI
	public Map<String, IElementDescriptor> getElementDesciptors() {
		return elementDescriptors;
	}

	public Scale getScale() {
		return scale;
	}

	public AreaAccessRestrictionType getAccessRestrictionType() {
		return accessRestrictionType;
	}

	public double getThroughput(RateUnits targetUnits) {
		// Converts the stored per-minute value into targetUnits through throughput(RateUnits).
		return throughput(targetUnits);
	}

	public Schedule<Boolean> getSchedule() {
		return schedule;
	}

	public boolean isSpeedRestricted() {
		return speedRestricted;
	}

	public Class<? extends Agent> getRestrictedAgentClass() {
		return appliedClass;
	}

	public double getMaxSpeed(SpeedUnits targetUnits) {
		// Converts the stored MPS value into targetUnits through maxSpeed(SpeedUnits).
		return maxSpeed(targetUnits);
	}

	/**
	 * The public setters below only forward to the set_ methods, so they share the same
	 * skip-if-equal and hook behavior.
	 */
	public void setMaxSpeed(double maxSpeed, SpeedUnits sourceUnits) {
		set_maxSpeed(maxSpeed, sourceUnits);
	}

	public void setSpeedRestricted(boolean speedRestricted) {
		set_speedRestricted(speedRestricted);
	}

	public void setThroughput(double throughput, RateUnits sourceUnits) {
		set_throughput(throughput, sourceUnits);
	}

	public void setAccessRestrictionType(AreaAccessRestrictionType accessRestrictionType) {
		set_accessRestrictionType(accessRestrictionType);
	}

	public void setSchedule(Schedule<Boolean> schedule) {
		set_schedule(schedule);
	}

	public void setRestrictedAgentClass(Class<? extends Agent> appliedClass) {
		set_appliedClass(appliedClass);
	}

	public boolean isAccessRestricted() {
		return accessRestricted;
	}

	public void setAccessRestricted(boolean accessRestricted) {
		set_accessRestricted(accessRestricted);
	}

	public int getCapacity() {
		return capacity;
	}

	public void setCapacity(int capacity) {
		set_capacity(capacity);
	}

	public boolean isAvoidedIfClosed() {
		return avoidedIfClosed;
	}

	public void setAvoidedIfClosed(boolean avoidedIfClosed) {
		set_avoidedIfClosed(avoidedIfClosed);
	}

	@MireMexInternalCodegenAPI
	@Override
	public int getViewAreas(Map<String,ViewArea> areas){
		// A null map is allowed. In that case the method only counts areas without storing them.
		if (areas != null){
			areas.put("_origin_VA",_origin_VA);
		}
		// Counts this class's single area plus whatever the parent reports.
		return 1+super.getViewAreas(areas);
	}

	@MireMexInternalCodegenAPI
	private void addLevelElements() {
		// The array is empty, so the level gets no elements from this class.
		level.addAll(
			new LevelElement[] {

			}
		);
	}

	public Level[] getLevels() {
		return levels;
	}

	private void createLevels() {
		// One level named "level". The levels array holds just this one, and getLevels returns
		// that array.
		level = new Level(this, "level", SHAPE_DRAW_2D3D, 0, true, true);
		levels = new Level[] {
			level
		};
		// afterLevelsCreated is empty here.
		afterLevelsCreated();
	}

	@MireMexInternalCodegenAPI
	public void setupPlainVariables_xjal() {
		initPlainVariables();
	}

	@MireMexInternalCodegenAPI
	public ShapeTopLevelPresentationGroup getPresentationShape() {
		return presentation;
	}

	@MireMexInternalCodegenAPI
	public ShapeModelElementsGroup getModelElementsShape() {
		return icon;
	}

	protected Level level;
	private Level[] levels;
	protected ShapeTopLevelPresentationGroup presentation;
	protected ShapeModelElementsGroup icon;
	@MireMexInternalCodegenAPI
	public static LinkToAgentAnimationSettings _connections_commonAnimationSettings_xjal = new LinkToAgentAnimationSettingsImpl(false, 
		ColorConstants.black, 
		1.0d, 
		LINE_STYLE_SOLID, 
		ARROW_NONE, 
		0);
	/**
	 * Every instance's connections use the same static animation settings. They are drawn only in
	 * debug mode through drawLinksToAgents.
	 */
	public LinkToAgentCollection<Agent, Agent> connections = new LinkToAgentStandardImpl<Agent, Agent>(this, _connections_commonAnimationSettings_xjal);

	/**
	 * The only view area, with its origin at 0,0 and a size of 1000 by 600. getViewAreas registers
	 * it.
	 */
	public ViewArea _origin_VA = new ViewArea(this, "[Origin]", 0, 0, 1000, 600);

	public AreaNodeDescriptor(Engine eng, final Agent owner, AgentList<? extends AreaNodeDescriptor> population) {
		super(eng, owner, population);
		// Creates the level here so that doCreate can fill and initialize it later.
		initStructure();
	}

	@MireMexInternalCodegenAPI
	@Override
	public void onOwnerChanged_xjal() {
		super.onOwnerChanged_xjal();
		// updateStructure is empty, so an owner change only runs the parent's logic.
		updateStructure();
	}

	@MireMexInternalCodegenAPI
	@Override
	public void instantiateBaseStructure_xjal() {
		super.instantiateBaseStructure_xjal();
		// Calls initStructure again, which replaces the level and levels array with new objects.
		initStructure();
	}

	@MireMexInternalCodegenAPI
	private void initStructure() {
		createLevels();
		updateStructure();
	}

	@MireMexInternalCodegenAPI
	private void updateStructure() {
	}

	@MireMexInternalCodegenAPI
	@Override
	public void doCreate() {
		// The order matters here. Elements are added and the level is initialized before the
		// presentation group wraps it. The icon is built from the element property, and initial
		// conditions and finishCreation come last.
		super.doCreate();
		initPlainVariables();
		initDrawing();
		addLevelElements();
		// level must be non-null at this point. The no-argument and parameter constructors leave
		// it unset, so initStructure has to run first through instantiateBaseStructure_xjal.
		level.initialize();
		presentation = new ShapeTopLevelPresentationGroup(this, true, 0, 0, 0, 0, new Object[]{level});
		icon = new ShapeModelElementsGroup(this, (ModelElementDescriptorUtils[]) getElementProperty("com.miremex.libraries.modules.markup_descriptors.AreaNodeDescriptor.icon", "modelElementDescriptors"), new Object[0]);
		icon.setIconOffsets(0.0, 0.0);
		// Initial conditions are applied only after the presentation and icon exist.
		setupInitialConditions_xjal(AreaNodeDescriptor.class);
		finishCreation();
	}

	/**
	 * Leaves every field at its Java default and creates no level.
	 */
	public AreaNodeDescriptor() {
	}

	@MireMexInternalCodegenAPI
	@Override
	public void doStart() {
		super.doStart();
	}

	@MireMexInternalCodegenAPI
	@Override
	public void onStartup() {
		super.onStartup();
		// Startup catches negative values that were assigned directly, without setters, before the
		// run began.
		validateParameters();
	}

	public AreaNodeDescriptor(Class<? extends Agent> appliedClass, boolean speedRestricted, double maxSpeed, boolean accessRestricted, AreaAccessRestrictionType accessRestrictionType, int capacity, double throughput, Schedule<Boolean> schedule, boolean avoidedIfClosed) {
		// Fields are then assigned directly, so no hooks, validation or onChange() run until
		// onStartup.
		markParametersAreSet();
		this.appliedClass = appliedClass;
		this.speedRestricted = speedRestricted;
		this.maxSpeed = maxSpeed;
		this.accessRestricted = accessRestricted;
		this.accessRestrictionType = accessRestrictionType;
		this.capacity = capacity;
		this.throughput = throughput;
		this.schedule = schedule;
		this.avoidedIfClosed = avoidedIfClosed;
	}

	public LinkToAgentCollection<? extends Agent, ? extends Agent> getLinkToAgentStandard_xjal() {
		// Returns the same collection that drawLinksToAgents draws.
		return connections;
	}

	/**
	 * Reports each negative value through error(). Zero passes. For example, capacity -1 raises
	 * the error for "capacity", while capacity 0 passes.
	 */
	private void validateParameters(){
		if(maxSpeed < 0){
			error(Messages.Key.PARAMETER_CAN_NOT_BE_NEGATIVE.text("maxSpeed"));
		}
		if(throughput < 0){
			error(Messages.Key.PARAMETER_CAN_NOT_BE_NEGATIVE.text("throughput", "0"));
		}
		if(capacity < 0){
			error(Messages.Key.PARAMETER_CAN_NOT_BE_NEGATIVE.text("capacity", "0"));
		}
	}

	@MireMexInternalCodegenAPI
	@Override
	public void drawLinksToAgents(boolean debugParam, LinkToAgentAnimator draw) {
		super.drawLinksToAgents(debugParam, draw);
		// Links are drawn only when debugParam is true.
		if(debugParam){
			draw.drawLink(this, connections, true, true);
		}
	}

	private double currentTime() {
		// Returns the current model time from time().
		return(time());
	}

	public double throughput(RateUnits targetUnits){
		// Converts from the stored per-minute rate. For example, the default of 25 per minute is
		// 1500 when expressed per hour.
		return PER_MINUTE.convertTo(throughput, targetUnits);
	}

	public double maxSpeed(SpeedUnits targetUnits){
		// Converts from the stored MPS speed into the requested units.
		return MPS.convertTo(maxSpeed, targetUnits);
	}

	@MireMexInternalCodegenAPI
	protected void onChange_capacity_xjal(int oldValue){
		validateParameters();
	}

	@MireMexInternalCodegenAPI
	protected void onChange_maxSpeed_xjal(double oldValue){
		validateParameters();
	}

	@MireMexInternalCodegenAPI
	private void initPlainVariables() {
	}

	@MireMexInternalCodegenAPI
	@SuppressWarnings("unused")
	private void initDrawing() {
	}

	@MireMexInternalCodegenAPI
	@SuppressWarnings("unused")
	private void finishCreation() {
	}

	@MireMexInternalCodegenAPI
	public boolean isPublicPresentationDefined() {
		return false;
	}

	@MireMexInternalCodegenAPI
	@Override
	public boolean isEmbeddedAgentPresentationVisible(Agent petOwner) {
		return super.isEmbeddedAgentPresentationVisible(petOwner);
	}

	@MireMexInternalCodegenAPI
	@SuppressWarnings("unused")
	private void afterLevelsCreated() {
	}

	@Override
	@SuppressWarnings("unchecked")
	public AgentList<? extends AreaNodeDescriptor> getPopulation() {
		return super.getPopulation();
	}

	@Override
	@SuppressWarnings("unchecked")
	public List<? extends AreaNodeDescriptor> agentsInRange(double distance) {
		return super.agentsInRange(distance);
	}
}
