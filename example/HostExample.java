/*
 * Builds the three descriptors through the library's factory and takes each one through the agent
 * lifecycle in a fixed order: defaults, base structure, doCreate, doStart and onStartup. The
 * command-line name=value pairs are applied only to the area node, between doCreate and doStart,
 * so the startup checks see them. The program then prints the node's parameters, converted speed
 * and throughput, and calls each callback once. Any RuntimeException during the lifecycle prints
 * its message and exits with status 1.
 */
import com.miremex.engine.Agent;
import com.miremex.engine.RateUnits;
import com.miremex.engine.SpeedUnits;
import com.miremex.engine.markup.descriptors.IAreaNodeDescriptor;
import com.miremex.engine.markup.descriptors.IDescriptorFactory;
import com.miremex.engine.markup.rail.IRailStopLineDescriptor;
import com.miremex.engine.markup.road.descriptors.IStopLineDescriptor;
import com.miremex.libraries.modules.markup_descriptors.DescriptorFactory;

/**
 * Plays the host engine's part: gets the descriptors from the library's factory, takes them through
 * the agent lifecycle, applies the arguments name=value to the area node, prints its parameters and
 * calls the callbacks. Run after the build: java -cp target/classes example/HostExample.java name=value ...
 */
public class HostExample {

    public static void main(String[] args) {
        IDescriptorFactory factory = new DescriptorFactory();
        IAreaNodeDescriptor<Agent> areaNode = factory.createAreaNodeDescriptor();
        IStopLineDescriptor<Agent> stopLine = factory.createStopLineDescriptor();
        IRailStopLineDescriptor<Agent> railStopLine = factory.createRailStopLineDescriptor();
        // The factory returns interface types, so this cast and the two casts below only work
        // because the returned objects also extend Agent; otherwise a ClassCastException is
        // thrown.
        Agent node = (Agent) areaNode;
        try {
            for (Agent descriptor : new Agent[] {node, (Agent) stopLine, (Agent) railStopLine}) {
                descriptor.setParametersToDefaultValues();
                descriptor.instantiateBaseStructure_xjal();
                descriptor.doCreate();
                // Compared by identity, so only the area node receives the arguments.
                if (descriptor == node) {
                    for (String argument : args) {
                        // The limit of 2 splits only at the first '='. An argument with no '='
                        // gets an empty value, which Double.valueOf rejects with a
                        // NumberFormatException that the catch below handles.
                        String[] nameAndValue = argument.split("=", 2);
                        String value = nameAndValue.length > 1 ? nameAndValue[1] : "";
                        // Only the exact text true or false becomes a Boolean; anything else is
                        // parsed as a Double, so "capacity=3" passes 3.0.
                        Object parameterValue = value.equals("true") || value.equals("false")
                                ? Boolean.valueOf(value) : Double.valueOf(value);
                        // Passing true raises the change event, so a negative value is refused at
                        // once by throwing. An unknown name only returns false and the loop goes
                        // on.
                        if (!node.setParameter(nameAndValue[0], parameterValue, true)) {
                            System.err.println("No such parameter: " + nameAndValue[0]);
                        }
                    }
                }
                descriptor.doStart();
                descriptor.onStartup();
            }
        } catch (RuntimeException e) {
            System.err.println(e.getMessage());
            System.exit(1);
        }

        for (String name : node.getParameterNames()) {
            System.out.println(name + " = " + node.getParameter(name));
        }
        // With defaults this prints 3.6, since 1.0 m/s × 3.6 = 3.6 km/h, and throughput 1500,
        // since 25 per minute × 60 = 1500.
        System.out.println("max speed: " + areaNode.getMaxSpeed(SpeedUnits.KPH) + " km/h");
        System.out.println("throughput: " + areaNode.getThroughput(RateUnits.PER_HOUR) + " per hour");

        // A bare agent with no engine, owner or population is enough to stand in as the vehicle or
        // train.
        Agent vehicle = new Agent();
        areaNode.onEnter(vehicle);
        areaNode.onExit(vehicle);
        stopLine.onCarPassed(vehicle, 0);
        railStopLine.onTrainEnter(vehicle);
        railStopLine.onTrainExit(vehicle);
        System.out.println("called onEnter, onExit, onCarPassed, onTrainEnter, onTrainExit");
    }

}
