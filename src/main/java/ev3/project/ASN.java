package ev3.project;

import lejos.hardware.motor.EV3LargeRegulatedMotor;
import lejos.hardware.motor.UnregulatedMotor;
import lejos.hardware.port.MotorPort;
import lejos.hardware.port.SensorPort;
import lejos.hardware.sensor.EV3ColorSensor;
import lejos.robotics.SampleProvider;
import lejos.utility.Delay;

public class ASN
{
	public static void main(String[] args) 
	{
		//Create a sense for seing RGB color and seson that inqcll the sensa to the S2 prot
		EV3ColorSensor Color = new EV3ColorSensor(SensorPort.S2);
		Color.setCurrentMode("RGB"); //Mode vunder kolor sensor to RGB
		UnregulatedMotor motorA = new UnregulatedMotor(MotorPort.A);
		UnregulatedMotor motorB = new UnregulatedMotor(MotorPort.B);
		EV3LargeRegulatedMotor motorC = new EV3LargeRegulatedMotor(MotorPort.C);
		
	   // Indtil at den går igennem mønsteret og tropper foran
		while (Rvalue(Color)-0.10 < RGBvalue(Color)/3)
		{
			// A darker reading gives A more power. A sum of 0.25 gives a=30 and b=10.
			int a = (int)((1- RGBvalue(Color))*40); //Sette en variable A, lig Hvidt
			int b = (int)(RGBvalue(Color)*40); //Sette variable B er Sort
			motorA.setPower(a);
			motorB.setPower(b);
		}
		
		// This takes fresh readings, so it can be false even after the loop has ended.
		if (Rvalue(Color)-0.10  > RGBvalue(Color)/3)
		{
			motorA.setPower(0);
			motorB.setPower(0);
			motorC.rotate(120);
		}
		motorC.close();
		
		
		motorA.backward();
		motorB.backward();
		motorA.setPower(30);
		motorB.setPower(30);
		Delay.msDelay(90);
		motorA.setPower(0);
		motorB.setPower(0);
		
		System.out.println("I'm back!");
		Delay.msDelay(3000);
		
		
		
		while (Gvalue(Color)-0.15 < Bvalue(Color))
		{
			System.out.printf("%.2f\n", (Rvalue(Color)-Gvalue(Color)));
			int a = (int)((1- RGBvalue(Color))*40); //Sette en variable A, lig Hvidt
			int b = (int)(RGBvalue(Color)*40); //Sette variable B er Sort
			// A and B are swapped compared with the first loop, so the steering is mirrored.
			motorB.setPower(a);
			motorA.setPower(b);
			
		}
		
		
		if (Gvalue(Color)-0.15 > Bvalue(Color))
		{
			motorA.stop();
			motorB.stop();
	    }
		Color.close();
		motorA.close();
		motorB.close();
		
	}

//Indhentning af Værdie af RGB
	private static float RGBvalue(SampleProvider sp) 
	{
		float[] sample = new float[sp.sampleSize()];
		sp.fetchSample(sample, 0);
		return sample[0] + sample[1] + sample[2]; //summen af R, G og B
	}
	
//Indhentning af R-Værdie
	private static float Rvalue (SampleProvider sp) 
	{
		float[] sample = new float[sp.sampleSize()];
		sp.fetchSample(sample, 0);
		return sample[0]; //Return Efter Index=0 --->hæmtning af R 
	}

// Indhentning af G-Værdie
	private static float Gvalue (SampleProvider sp) 
	{
		float[] sample = new float[sp.sampleSize()];
		sp.fetchSample(sample, 0);
		return sample[1]; //Return Efter Index=1 --->hæmtning af G 
	}
	
//Indhentning af B-Værdie
	private static float Bvalue (SampleProvider sp) 
	{
	float[] sample = new float[sp.sampleSize()];
	sp.fetchSample(sample, 0);
	return sample[2]; //Return Efter Index=2 --->hæmtning af B 
	}

}
