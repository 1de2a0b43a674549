// Stand-in for the platform's column data types.
package kd.bos.algo;

public enum DataType {
    StringType
}
