#!/usr/bin/env python3
"""Makes a checked-in binding class compile against the served databinding-runtime and the binding
support of this build, with the same small mends every binding needs. Usage, from the repository:
    tools/binding-mends.py src/main/java/o/SomeBindingImpl.java ...
Each file is rewritten in place; run it once on the bindings a part brings into the build, then build.

The mends, in order:
- ViewDataBinding's members that the bindings call under other names get their own names
  (invalidateAll, hasPendingBindings, requestRebind, executeBindings, onFieldChange, setRootTag,
  setContainedBinding, executeBindingsOn, updateRegistration, setLifecycleOwner, mapBindings,
  inflateInternal, IncludedLayouts);
- the click callback of a binding is o.BindingClickListener, whose Listener calls onBindingClick;
- a binding asks BindingDefaults for the default component where it names a holder that no file has
  (read by getDefaultComponent(), getDefault(), defaultComponent(), getComponent(), read(), or get() on a
  holder named for a component, binding or defaults);
- drawables come from the served AppCompatResources where a binding names a copy of it;
- util.BindingAdapters members it does not have go to TextBindingAdapter / ViewBindingAdapters;
- view types that no file holds take the type the other side of the constructor names at that place
  (an Impl's super(...) casts from its base's parameters, a base's parameters from its Impl's casts);
- a name the binding's package does not hold is imported from the one binding-support package that
  holds it (views and machinery live in o, app, common ...), DataBindingComponent from androidx;
- a concrete binding without setVariable gets the generated one, from its setters' property ids.
"""
import os
import re
import sys

ROOT = os.path.join(os.path.dirname(os.path.abspath(__file__)), "..", "src", "main", "java")
SUPPORT_PACKAGES = ["o", "app", "common", "core", "shared", "misc", "internal", "util"]
JAVA_LANG = set("""String Object Integer Boolean Long Float Double Character Byte Short Math System Override
Deprecated SuppressWarnings Exception RuntimeException IllegalArgumentException IllegalStateException
NullPointerException CharSequence Number Void Class Thread Runnable Iterable StringBuilder Enum Throwable
Error FunctionalInterface SafeVarargs Comparable Cloneable AutoCloseable ClassCastException
IndexOutOfBoundsException ArrayIndexOutOfBoundsException UnsupportedOperationException
NumberFormatException""".split())
CLICK_NAMES = ["ClickCallback", "GiftCardProgressTileFragment", "ClickListener", "BindingClickCallback",
               "OnClickCallback", "ClickHandler", "OnClickListenerImpl", "ViewClickCallback", "TileClickListener",
               "CallbackClickListener", "OfferClickListener", "ViewClickListener", "OnChangeListener",
               "ClickListenerImpl", "OnClickListener"]
DEFAULT_HOLDERS = ("BindingDefaults", "DataBindingUtil", "BindingUtil", "BindingUtils", "DataBindingDefaults",
                   "BindingComponent")
RENAMED_MEMBERS = [
    (r"\bMediaBrowserCompatSearchResultReceiver\b", "invalidateAll"),
    (r"\bMediaDescriptionCompat\b", "hasPendingBindings"),
    (r"\bMediaBrowserCompatItemReceiver\b", "requestRebind"),
    (r"boolean RemoteActionCompatParcelizer\(int", "boolean onFieldChange(int"),
    (r"void RemoteActionCompatParcelizer\(\)", "void executeBindings()"),
    (r"(?<![\w.])RemoteActionCompatParcelizer\(\)", "executeBindings()"),
    (r"void RemoteActionCompatParcelizer\((androidx\.lifecycle\.)?LifecycleOwner", r"void setLifecycleOwner(\1LifecycleOwner"),
    (r"\.RemoteActionCompatParcelizer\((\w*[lL]ifecycleOwner)\)", r".setLifecycleOwner(\1)"),
    (r"(?<![\w.])RemoteActionCompatParcelizer\((\d+)\s*,", r"updateRegistration(\1,"),
    (r"(?<![\w.])write\((view|root|rootView|v)\)", r"setRootTag(\1)"),
    (r"(?<![\w.])write\((this\.\w+)\)", r"setContainedBinding(\1)"),
    (r"(?<![\w.])read\((this\.\w+)\)", r"executeBindingsOn(\1)"),
]


def classes_by_package():
    found = {}
    for pkg in SUPPORT_PACKAGES:
        folder = os.path.join(ROOT, pkg)
        for name in os.listdir(folder) if os.path.isdir(folder) else []:
            if re.match(r"^[A-Za-z_]\w*\.(java|kt)$", name):
                found.setdefault(name.rsplit(".", 1)[0], set()).add(pkg)
    return found


def code_only(text):
    text = re.sub(r"/\*.*?\*/", "", text, flags=re.S)
    text = re.sub(r"//[^\n]*", "", text)
    return re.sub(r'"(?:\\.|[^"\\])*"', '""', text)


def split_args(text):
    """Splits a call's argument list at its top-level commas."""
    args, depth, current = [], 0, ""
    for ch in text:
        if ch in "(<[":
            depth += 1
        elif ch in ")>]":
            depth -= 1
        if ch == "," and depth == 0:
            args.append(current)
            current = ""
        else:
            current += ch
    if current.strip():
        args.append(current)
    return [a.strip() for a in args]


def constructor_types(text, name):
    """The parameter types of a binding base's constructor, in order."""
    m = re.search(r"protected\s+" + name + r"\s*\(([^)]*)\)\s*\{", text, re.S)
    if not m:
        return None
    types = []
    for param in split_args(m.group(1)):
        param = re.sub(r"^(?:final\s+)?(?:@[\w.]+\s+)*(?:final\s+)?", "", param)
        types.append(param.rsplit(None, 1)[0] if " " in param else param)
    return types


def qualified(kind, text, folder, support):
    """The name a type is known by from outside the file that names it, or None where it names nothing."""
    if "." in kind or kind in JAVA_LANG or kind in ("int", "long", "boolean", "Object", "View"):
        return kind
    imported = re.search(r"^import ([\w.]+\." + kind + r");", text, re.M)
    if imported:
        return imported.group(1)
    if os.path.exists(os.path.join(folder, kind + ".java")) or os.path.exists(os.path.join(folder, kind + ".kt")):
        return os.path.relpath(folder, ROOT).replace(os.sep, ".") + "." + kind
    if len(support.get(kind, ())) == 1:
        return next(iter(support[kind])) + "." + kind
    return None


def source_of(fq):
    for ext in (".java", ".kt"):
        path = os.path.join(ROOT, *fq.split(".")) + ext
        if os.path.exists(path):
            return path
    return None


def mend(path, support):
    text = open(path, encoding="utf-8").read()
    original = text
    package = re.search(r"^package ([\w.]+);", text, re.M).group(1)
    folder = os.path.join(ROOT, *package.split("."))

    def imported():
        return {i.rsplit(".", 1)[1]: i for i in re.findall(r"^import ([\w.]+);", text, re.M)}

    def resolvable(name):
        return name in imported() or os.path.exists(os.path.join(folder, name + ".java")) \
            or os.path.exists(os.path.join(folder, name + ".kt"))

    # ViewDataBinding under its own member names
    if "MediaBrowserCompatSearchResultReceiver" in text or re.search(r"void RemoteActionCompatParcelizer\(\)", text):
        for pattern, replacement in RENAMED_MEMBERS:
            text = re.sub(pattern, replacement, text)
    text = re.sub(r"ViewDataBinding\.Du_\(", "ViewDataBinding.inflateInternal(", text)
    text = re.sub(r"(?<![\w.])Dw_\(", "mapBindings(", text)
    text = re.sub(r"ViewDataBinding\.write\b", "ViewDataBinding.IncludedLayouts", text)

    # click callbacks
    for name in CLICK_NAMES:
        if not resolvable(name) and re.search(r"(?<![\w.])" + name + r"(\.\w+|\(this,)", text):
            text = re.sub(r"(?<![\w.])" + name + r"\b", "BindingClickListener", text)
    text = re.sub(r"(implements\s[^{]*?\bBindingClickListener\.)(?!Listener\b)(\w+)", r"\1Listener", text)
    if "BindingClickListener.Listener" in text and "onBindingClick" not in text:
        text = re.sub(r"(public\s+(?:final\s+)?void\s+)(\w+)(\(\s*(?:final\s+)?int\s+\w+\s*,\s*(?:final\s+)?"
                      r"(?:android\.view\.)?View\s+\w+\s*\))", r"\1onBindingClick\3", text, count=1)

    # the default binding component
    getter = r"\.(?:getDefaultComponent|getDefault|defaultComponent|getComponent|read)\(\)"
    # a holder read by .get() counts only where its name tells it holds a component or binding
    for holder in set(re.findall(r"(?<![\w.])(\w*(?:Binding|Component|Holder|Defaults)\w*)\.get\(\)\)", text)):
        if holder not in DEFAULT_HOLDERS and holder not in support \
                and not os.path.exists(os.path.join(folder, holder + ".java")):
            text = re.sub(r"(?<![\w.])" + holder + r"\.get\(\)\)", "BindingDefaults.getDefaultComponent())", text)
            if not re.search(r"(?<![\w.])" + holder + r"\b", re.sub(r"^import .*$", "", text, flags=re.M)):
                text = re.sub(r"^import [\w.]+\." + holder + r";\n", "", text, flags=re.M)
    for holder in set(re.findall(r"(?<![\w.])(\w+)" + getter + r"\)", text)):
        if holder not in DEFAULT_HOLDERS and holder not in support \
                and not os.path.exists(os.path.join(folder, holder + ".java")):
            text = re.sub(r"(?<![\w.])" + holder + getter, "BindingDefaults.getDefaultComponent()", text)
            if not re.search(r"(?<![\w.])" + holder + r"\b", re.sub(r"^import .*$", "", text, flags=re.M)):
                text = re.sub(r"^import [\w.]+\." + holder + r";\n", "", text, flags=re.M)
    text = re.sub(r"(?<![\w.])BindingDefaults\.(getDefault|getComponent|read)\(\)",
                  "BindingDefaults.getDefaultComponent()", text)
    text = re.sub(r"(?<![\w.])DataBindingDefaults\.defaultComponent\(\)",
                  "DataBindingDefaults.getDefaultComponent()", text)

    # drawables through the served AppCompatResources
    text = re.sub(r"(?<![\w.])(DrawableLoader|ResourceHelper|Drawables|r8lambdaqrzmfDOyDuplJFtpJLozn3P9EZI)"
                  r"\.(loadDrawable|getDrawable|fz_)\(", "AppCompatResources.getDrawable(", text)
    text = re.sub(r"^import o\.r8lambdaqrzmfDOyDuplJFtpJLozn3P9EZI;\n", "", text, flags=re.M)

    # members util.BindingAdapters does not have
    text = re.sub(r"(?<![\w.])BindingAdapters\.(setTextIfChanged|setText)\(", r"TextBindingAdapter.\1(", text)
    text = re.sub(r"(?<![\w.])BindingAdapters\.(setOnClick|setClickListener|bindClickListener)\(",
                  r"ViewBindingAdapters.\1(", text)

    # view types no file holds take the type the other side of the constructor names at that place:
    # an Impl's casts in its super(...) call from its base's parameters, a base's parameters from
    # the casts of the Impl that extends it
    package_name = package
    own = re.search(r"^public (?:final )?class (\w+) extends ([\w.]+)", text, re.M)
    if own and "super(" in text:
        base_fq = qualified(own.group(2).split(".")[-1], text, folder, support) if "." not in own.group(2) else own.group(2)
        base_path = source_of(base_fq) if base_fq else None
        call = re.search(r"super\(((?:[^()]|\((?:[^()]|\([^()]*\))*\))*)\);", text)
        if base_path and call:
            base_text = open(base_path, encoding="utf-8").read()
            params = constructor_types(base_text, base_fq.split(".")[-1]) or []
            args = split_args(call.group(1))
            mended = list(args)
            for i, arg in enumerate(args):
                cast = re.match(r"\(([\w.]+)\)\s*(.*)$", arg, re.S)
                if cast and i < len(params) and qualified(cast.group(1), text, folder, support) is None:
                    fq = qualified(params[i], base_text, os.path.dirname(base_path), support)
                    if fq:
                        simple = fq.split(".")[-1] if fq.rsplit(".", 1)[0] == package_name or "." not in fq else fq
                        mended[i] = "(%s) %s" % (simple, cast.group(2))
            if mended != args:
                text = text.replace(call.group(0), "super(" + ", ".join(mended) + ");")
    base = re.search(r"^public abstract class (\w+) extends (?:androidx\.databinding\.)?ViewDataBinding", text, re.M)
    if base:
        params = constructor_types(text, base.group(1)) or []
        unknown = {p for p in params if qualified(p, text, folder, support) is None}
        if unknown:
            found = {}
            for pkg in SUPPORT_PACKAGES:
                pkg_folder = os.path.join(ROOT, pkg)
                for name in os.listdir(pkg_folder) if os.path.isdir(pkg_folder) else []:
                    if not name.endswith(".java"):
                        continue
                    impl_path = os.path.join(pkg_folder, name)
                    impl = open(impl_path, encoding="utf-8", errors="replace").read()
                    if not re.search(r"class \w+ extends (?:" + package + r"\.)?" + base.group(1) + r"\b", impl):
                        continue
                    if pkg != package and not re.search(r"^import " + package + r"\." + base.group(1) + ";", impl, re.M) \
                            and package + "." + base.group(1) not in impl:
                        continue
                    call = re.search(r"super\(((?:[^()]|\((?:[^()]|\([^()]*\))*\))*)\);", impl)
                    for i, arg in enumerate(split_args(call.group(1)) if call else []):
                        cast = re.match(r"\(([\w.]+)\)", arg)
                        if cast and i < len(params) and params[i] in unknown:
                            fq = qualified(cast.group(1), impl, pkg_folder, support)
                            if fq:
                                found.setdefault(params[i], set()).add(fq)
            for kind, fqs in found.items():
                if len(fqs) == 1:
                    fq = next(iter(fqs))
                    simple = fq.split(".")[-1] if fq.rsplit(".", 1)[0] == package or "." not in fq else fq
                    text = re.sub(r"(?<![\w.])" + kind + r"(?=\s+\w+\s*[;,)])", simple, text)

    # imports of what the binding's package does not hold
    add = set()
    code = code_only(re.sub(r"^(package|import) .*$", "", text, flags=re.M))
    declared = set(re.findall(r"\b(?:class|interface|enum)\s+(\w+)", code))
    for name in sorted(set(re.findall(r"(?<![\w.])([A-Z]\w*)\b", code))):
        if name in declared or name in JAVA_LANG or name == "R" or name.isupper() or resolvable(name):
            continue
        if name == "DataBindingComponent":
            add.add("androidx.databinding.DataBindingComponent")
        elif name in ("DataBindingUtil", "AppCompatResources"):
            add.add({"DataBindingUtil": "androidx.databinding.DataBindingUtil",
                     "AppCompatResources": "androidx.appcompat.content.res.AppCompatResources"}[name])
        elif len(support.get(name, ())) == 1:
            add.add(next(iter(support[name])) + "." + name)
    if add:
        imports = list(re.finditer(r"^import [\w.]+;\n", text, re.M))
        lines = "".join("import %s;\n" % a for a in sorted(add))
        at = imports[-1].end() if imports else re.search(r"^package [\w.]+;\n", text, re.M).end()
        text = text[:at] + ("" if imports else "\n") + lines + text[at:]

    # the generated setVariable of a concrete binding
    if re.search(r"^public (final )?class \w+ extends \w+", text, re.M) and "setVariable" not in text \
            and re.search(r"void executeBindings\(\)", text):
        setters = []
        for m in re.finditer(r"public void (set\w+)\(\s*(?:@\w+\s+)?(?:final\s+)?([\w.<>?, ]+?)\s+\w+\s*\)\s*\{(.*?)\n    \}",
                             text, re.S):
            property_id = re.search(r"notifyPropertyChanged\((\d+)\)", m.group(3))
            if property_id and m.group(1) != "setLifecycleOwner":
                setters.append((property_id.group(1), m.group(1), re.sub(r"<.*>", "", m.group(2))))
        body = "\n    @Override\n    public boolean setVariable(int variableId, Object variable) {\n" \
               "        boolean variableSet = true;\n"
        for i, (property_id, setter, kind) in enumerate(setters):
            body += "        %s (%s == variableId) {\n            %s((%s) variable);\n        }\n" % (
                "if" if i == 0 else "else if", property_id, setter, kind)
        if setters:
            body += "        else {\n            variableSet = false;\n        }\n"
        body += "        return variableSet;\n    }\n"
        end = text.rindex("}")
        text = text[:end].rstrip("\n") + "\n" + body + "}\n"

    if text != original:
        open(path, "w", encoding="utf-8").write(text)
        return True
    return False


if __name__ == "__main__":
    support = classes_by_package()
    changed = [p for p in sys.argv[1:] if mend(p, support)]
    print("mended %d of %d" % (len(changed), len(sys.argv) - 1))
