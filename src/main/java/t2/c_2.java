package t2;

/** kotlin.Function: the common type of the function interfaces. */
public interface c_2 {
}
