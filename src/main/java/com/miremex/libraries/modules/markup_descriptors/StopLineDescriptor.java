/*
 * Models a road stop-line descriptor as an engine agent with one presentation level, one view area
 * and a collection of agent links. Setup happens in two phases. init, called by the engine
 * constructor or by instantiateBaseStructure_xjal, creates the level. doCreate later fills and
 * initializes that level and builds the presentation and icon groups around it. The element
 * descriptor map, scale and link animation settings are static, so every instance shares them.
 */
package com.miremex.libraries.modules.markup_descriptors;

import com.miremex.engine.Agent;
import com.miremex.engine.AgentList;
import com.miremex.engine.MireMexCustomProposalPriority;
import com.miremex.engine.MireMexInternalCodegenAPI;
import com.miremex.engine.Engine;
import com.miremex.engine.LinkToAgentAnimationSettings;
import com.miremex.engine.LinkToAgentAnimationSettingsImpl;
import com.miremex.engine.LinkToAgentCollection;
import com.miremex.engine.LinkToAgentStandardImpl;
import com.miremex.engine.Scale;
import com.miremex.engine.elements.IElementDescriptor;
import com.miremex.engine.markup.Level;
import com.miremex.engine.markup.road.descriptors.IStopLineDescriptor;
import com.miremex.engine.presentation.ColorConstants;
import com.miremex.engine.presentation.LinkToAgentAnimator;
import com.miremex.engine.presentation.ShapeModelElementsGroup;
import com.miremex.engine.presentation.ShapeTopLevelPresentationGroup;
import com.miremex.engine.presentation.ViewArea;

import java.util.List;
import java.util.Map;

public class StopLineDescriptor<T extends Agent> extends Agent implements IStopLineDescriptor<T> {

 /**
  * Computed once per class and handed out by getElementDesciptors to all instances.
  */
 @MireMexInternalCodegenAPI
 static private Map<String, IElementDescriptor> elementDescriptors = createElementDescriptors(StopLineDescriptor.class);
 @MireMexCustomProposalPriority(type = MireMexCustomProposalPriority.Type.STATIC_ELEMENT)
 static public final Scale scale = new Scale(10.0);
 @MireMexInternalCodegenAPI
 protected static final int _STATECHART_COUNT_xjal = 0;
 /**
  * The one view area this agent offers; getViewAreas stores it under _origin_VA.
  */
 public ViewArea _origin_VA = new ViewArea(this, "[Origin]", 0, 0, 1000, 600);
 @MireMexInternalCodegenAPI
 protected static final int _SHAPE_NEXT_ID_xjal = 1;
 /**
  * Assigned by createLevels inside init and later filled and initialized by doCreate; levels holds
  * only this object.
  */
 protected Level level;
 private Level [] levels;
 protected ShapeTopLevelPresentationGroup presentation;
 protected ShapeModelElementsGroup icon;

 /**
  * Static, so one animation settings object serves the connections of every instance.
  */
 @MireMexInternalCodegenAPI
 static public LinkToAgentAnimationSettings _connections_commonAnimationSettings_xjal = new LinkToAgentAnimationSettingsImpl(
   false
  ,
  ColorConstants.black
  ,
  1
  ,
  LINE_STYLE_SOLID
  ,
  ARROW_NONE
  ,
  0
 );
 public LinkToAgentCollection<Agent, Agent> connections = new LinkToAgentStandardImpl<Agent, Agent>(
  this
  ,
  _connections_commonAnimationSettings_xjal
 );

 /**
  * Empty callback: a car passing on the given lane number triggers no action in this class.
  */
 public void onCarPassed(T agent, int laneNumber) {
 }
 @Override
 public void setParametersToDefaultValues() {
  super.setParametersToDefaultValues();
 }
 
 @MireMexInternalCodegenAPI
 public Map<String, IElementDescriptor> getElementDesciptors() {
  return elementDescriptors;
 }
 
 public Scale getScale() {
  return scale;
 }
 private double currentTime(){
  return time();
 }
 
 @Override
 @MireMexInternalCodegenAPI
 public int getViewAreas(java.util.Map<String, ViewArea> areas){
  // A null map skips registration, but the returned count still counts this area.
  if ( areas != null ) {
   areas.put("_origin_VA", _origin_VA);
  }
  return super.getViewAreas(areas) + 1;
 }

 @MireMexInternalCodegenAPI
 public boolean isPublicPresentationDefined() {
  return false;
 }

 @Override
 @MireMexInternalCodegenAPI
 public boolean isEmbeddedAgentPresentationVisible(Agent agent) {
  return super.isEmbeddedAgentPresentationVisible(agent);
 }

 @MireMexInternalCodegenAPI
 private void fillLevels() {
  level.addAll (
   
  );
 }

 public Level [] getLevels() {
  return levels;
 }

 @MireMexInternalCodegenAPI
 private void onLevelsCreated() {
 }

 @MireMexInternalCodegenAPI
 private void initPlainVariables() {
 }
 @MireMexInternalCodegenAPI
 private void finishCreate() {
 }
 /**
  * doCreate dereferences level, so this must have run first; both constructors reach it via init.
  */
 private void createLevels() {
  level = new Level(this, "level", SHAPE_DRAW_2D3D, 0, true, true);
  levels = new Level []  {level};
  onLevelsCreated();
 }

 @MireMexInternalCodegenAPI
 public ShapeTopLevelPresentationGroup getPresentationShape() {
  return presentation;
 }

 @MireMexInternalCodegenAPI
 public ShapeModelElementsGroup getModelElementsShape() {
  return icon;
 }
 
 /**
  * Engine constructor, which creates the levels immediately through init. With the no-argument
  * constructor, level stays null until instantiateBaseStructure_xjal calls init.
  */
 public StopLineDescriptor(Engine engine, Agent owner, AgentList<? extends StopLineDescriptor> agentList) {
  super(engine,owner,agentList);
  init();
 }
 
 /**
  * Lets the superclass react first, then calls the owner-change hook also used by init.
  */
 @Override
 @MireMexInternalCodegenAPI
 public void onOwnerChanged_xjal() {
  super.onOwnerChanged_xjal();
  onOwnerChange();
 }

 @Override
 @MireMexInternalCodegenAPI
 public void instantiateBaseStructure_xjal() {
  super.instantiateBaseStructure_xjal();
  init();
 }
 
 @MireMexInternalCodegenAPI
 private void init() {
  createLevels();
  onOwnerChange();
 }
 
 @MireMexInternalCodegenAPI
 private void onOwnerChange() {
 }
 
  public StopLineDescriptor() {
 }
 
 /**
  * Steps run in a fixed order. Variables come first. The level is filled and initialized before
  * the presentation group wraps it. The icon comes from element properties, then initial
  * conditions are applied and finishCreate runs last.
  */
 @Override
 @MireMexInternalCodegenAPI
 public void doCreate() {
  super.doCreate();
  setupVariables();
  initPlainVariables();
  fillLevels();
  level.initialize();
  presentation = new ShapeTopLevelPresentationGroup(this, true, 0, 0, 0, 0, new Object [] {level});
  // Looks up the property using this class's qualified name plus ".icon" and casts the result to a
  // ModelElementDescriptorUtils array.
  icon = new ShapeModelElementsGroup(this, (com.miremex.engine.presentation.ModelElementDescriptorUtils []) getElementProperty("com.miremex.libraries.modules.markup_descriptors.StopLineDescriptor.icon", "modelElementDescriptors"), new Object [] {});
  icon.setIconOffsets(0, 0);
  setupInitialConditions_xjal(StopLineDescriptor.class);
  finishCreate();
 }
 
 @Override
 @MireMexInternalCodegenAPI
 public void doStart() {
  super.doStart();
 }

 /**
  * Repeats the setupVariables step that doCreate also performs.
  */
 @MireMexInternalCodegenAPI
 public void setupPlainVariables_xjal() {
  setupVariables();
 }
 
 @MireMexInternalCodegenAPI
 private void setupVariables() {
 }

 public LinkToAgentCollection<? extends Agent, ? extends Agent> getLinkToAgentStandard_xjal() {
  return connections;
 }

 /**
  * Superclass links are drawn on every call; this agent's connections are added only when
  * reposition is true.
  */
 @Override
 @MireMexInternalCodegenAPI
 public void drawLinksToAgents(boolean reposition, LinkToAgentAnimator animator) {
  super.drawLinksToAgents(reposition, animator);
  if (reposition) {
   animator.drawLink(
    this
    ,connections
    ,true
    ,true
   );
  }
 }
 /**
  * Delegates unchanged and types the population as this descriptor class.
  */
 @Override
 public AgentList<? extends StopLineDescriptor> getPopulation(){
  return super.getPopulation();
 }
 /**
  * Delegates unchanged and types the agents in range as this descriptor class.
  */
 @Override
 public List<? extends StopLineDescriptor> agentsInRange(double range){
  return super.agentsInRange(range);
 }
}
