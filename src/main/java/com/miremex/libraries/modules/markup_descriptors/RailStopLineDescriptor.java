/*
 * Models a rail stop-line descriptor as an engine agent with one presentation level, one view area
 * and a collection of links to other agents. Construction runs in two phases. First, init creates
 * the level, either from the engine constructor or from instantiateBaseStructure_xjal. Later,
 * doCreate fills and initializes that level and wraps it in the presentation and icon groups. The
 * element descriptor map, scale and link animation settings are static and shared by all
 * instances.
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
import com.miremex.engine.markup.rail.IRailStopLineDescriptor;
import com.miremex.engine.presentation.ColorConstants;
import com.miremex.engine.presentation.LinkToAgentAnimator;
import com.miremex.engine.presentation.ShapeModelElementsGroup;
import com.miremex.engine.presentation.ShapeTopLevelPresentationGroup;
import com.miremex.engine.presentation.ViewArea;

import java.util.List;
import java.util.Map;

public class RailStopLineDescriptor<T extends Agent> extends Agent implements IRailStopLineDescriptor<T> {

 /**
  * Built once for the class, shared by every instance, and returned by getElementDesciptors.
  */
 @MireMexInternalCodegenAPI
 static private Map<String, IElementDescriptor> elementDescriptors = createElementDescriptors(RailStopLineDescriptor.class);
 @MireMexCustomProposalPriority(type = MireMexCustomProposalPriority.Type.STATIC_ELEMENT)
 static public final Scale scale = new Scale(10.0);
 @MireMexInternalCodegenAPI
 protected static final int _STATECHART_COUNT_xjal = 0;
 /**
  * The only view area this agent registers; getViewAreas adds it under the name _origin_VA.
  */
 public ViewArea _origin_VA = new ViewArea(this, "[Origin]", 0, 0, 1000, 600);
 @MireMexInternalCodegenAPI
 protected static final int _SHAPE_NEXT_ID_xjal = 1;
 /**
  * Created by createLevels during init, then filled and initialized in doCreate; it is the sole
  * entry in levels.
  */
 protected Level level;
 private Level [] levels;
 protected ShapeTopLevelPresentationGroup presentation;
 protected ShapeModelElementsGroup icon;

 /**
  * Static, so the connection links of all instances share one animation settings object.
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
  * Empty callback, so a train entering causes no action in this class.
  */
 public void onTrainEnter(T agent) {
 }
 /**
  * Empty callback, so a train leaving causes no action in this class.
  */
 public void onTrainExit(T agent) {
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
  // With a null map nothing is stored, but the returned count still includes this area.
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
  * Must run before doCreate, which dereferences level; both construction paths reach it through
  * init.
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
  * Engine constructor that builds the levels at once through init. The no-argument constructor
  * leaves level null until instantiateBaseStructure_xjal runs init.
  */
 public RailStopLineDescriptor(Engine engine, Agent owner, AgentList<? extends RailStopLineDescriptor> agentList) {
  super(engine,owner,agentList);
  init();
 }
 
 /**
  * After the superclass reacts, this runs the same owner-change hook that init calls.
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
 
  public RailStopLineDescriptor() {
 }
 
 /**
  * Order matters here. Variables are set up first. The level is filled and initialized before the
  * presentation group wraps it. The icon is read from element properties before initial conditions
  * apply and finishCreate runs.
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
  // The lookup key is this class's qualified name plus ".icon", and the result is cast to a
  // ModelElementDescriptorUtils array.
  icon = new ShapeModelElementsGroup(this, (com.miremex.engine.presentation.ModelElementDescriptorUtils []) getElementProperty("com.miremex.libraries.modules.markup_descriptors.RailStopLineDescriptor.icon", "modelElementDescriptors"), new Object [] {});
  icon.setIconOffsets(0, 0);
  setupInitialConditions_xjal(RailStopLineDescriptor.class);
  finishCreate();
 }
 
 @Override
 @MireMexInternalCodegenAPI
 public void doStart() {
  super.doStart();
 }

 /**
  * Runs the same setupVariables step that doCreate performs.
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
  * Superclass links are always drawn, but this agent's own connections are drawn only when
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
  * Delegates unchanged, declaring the population as this descriptor type.
  */
 @Override
 public AgentList<? extends RailStopLineDescriptor> getPopulation(){
  return super.getPopulation();
 }
 /**
  * Delegates unchanged, declaring nearby agents as this descriptor type.
  */
 @Override
 public List<? extends RailStopLineDescriptor> agentsInRange(double range){
  return super.agentsInRange(range);
 }
}
