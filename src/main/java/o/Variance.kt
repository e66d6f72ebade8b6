package o

/**
 * Variance of a type parameter or a type argument.
 * [IN] means that the parameter/argument is marked with `in` modifier,
 * [OUT] means that the parameter/argument is marked with `out` modifier,
 * [INVARIANT] means neither `in` nor `out` is specified.
 *
 * 类型形参或类型实参的变型。`IN` 表示形参或实参带有 `in` 修饰符，
 * `OUT` 表示形参或实参带有 `out` 修饰符，`INVARIANT` 表示既没有 `in`也没有 `out` 。
 */
enum class Variance {
    /**
     * Declaration order fixes the ordinals: INVARIANT is 0, IN is 1, OUT is 2.
     */
    INVARIANT,
    IN,
    OUT
}
