// Stand-in for the absent host: special instruction.
package com.micros_retail.xm.cheetah.data;

public class SpecialInstruction {
}
