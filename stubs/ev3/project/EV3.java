// Stand-in for the EV3 brick: its ports read the colour sensor from standard input and print the motor commands.
package ev3.project;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import lejos.hardware.Brick;
import lejos.hardware.BrickFinder;
import lejos.hardware.motor.MotorRegulator;
import lejos.hardware.port.BasicMotorPort;
import lejos.hardware.port.Port;

public class EV3
{
	static BufferedReader in;
	static String[] reading = {"0", "0", "0"};

	public static void main(String[] args) throws Exception
	{
		in = new BufferedReader(new InputStreamReader(System.in));
		BrickFinder.setDefault((Brick)part(Brick.class, "EV3"));
		ASN.main(args);
	}

	// A brick, port or regulator of that name, answering what leJOS calls on it
	static Object part(Class<?> type, String name)
	{
		InvocationHandler handler = (proxy, method, args) ->
		{
			switch (method.getName())
			{
				case "getPort": return part(Port.class, (String)args[0]);
				case "open": return part((Class<?>)args[0], name);
				case "getRegulator": return part(MotorRegulator.class, name);
				case "setMode": return true;
				case "getShorts":
					String line = in.readLine();
					if (line != null)
						reading = line.trim().split("\\s+");
					for (int i = 0; i < (int)args[2]; i++)
						((short[])args[0])[i] = (short)Math.round(Float.parseFloat(reading[i])*1020); //leJOS divides by 1020
					return null;
				case "controlMotor":
					int mode = (int)args[1];
					System.out.println(name + " " + (mode == BasicMotorPort.BACKWARD ? -(int)args[0] : mode == BasicMotorPort.STOP || mode == BasicMotorPort.FLOAT ? 0 : (int)args[0]));
					return null;
				case "newMove":
					if ((int)args[2] != Integer.MAX_VALUE)
						System.out.println(name + " to " + args[2]);
					return null;
			}
			Class<?> r = method.getReturnType();
			// Any other call gives zero, false or null instead of what a real brick would report.
			return r.isPrimitive() && r != void.class ? Array.get(Array.newInstance(r, 1), 0) : null;
		};
		return Proxy.newProxyInstance(EV3.class.getClassLoader(), new Class<?>[] {type}, handler);
	}
}
