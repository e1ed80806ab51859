#!/usr/bin/env python3
"""Make Maven resolve AndroidX the way Gradle would, by rewriting two marked blocks of pom.xml.

1. <!-- BEGIN PINS --> ... <!-- END PINS -->  (inside <dependencyManagement>)
   Every androidx / material / kotlin artifact in the graph, pinned to the highest version that
   any POM asks for (Maven's nearest-wins would often take a lower one, and androidx's [x,x]
   ranges make Maven stop with "Could not resolve version conflict"), also honouring the
   constraints androidx POMs publish in their own <dependencyManagement>, and one version per
   groupId:artifactId whatever the type.
2. <!-- BEGIN AAR-FIXES --> ... <!-- END AAR-FIXES -->  (inside <dependencies>)
   Some POMs (newer Kotlin-multiplatform androidx ones) name an AAR without <type>aar</type>,
   so Maven looks for a .jar that does not exist. Such a dependency is excluded (managed
   exclusion on the POM that names it) and declared here as type aar.
Run after changing a version in <dependencies>:  python3 tools/pin-versions.py [pom.xml]"""
import os, re, subprocess, sys
import xml.etree.ElementTree as ET

pom = sys.argv[1] if len(sys.argv) > 1 else "pom.xml"
GROUPS = re.compile(r"androidx\.|com\.google\.android\.|com\.google\.firebase|com\.android\.|org\.jetbrains\.kotlin|com\.fyber|com\.unity3d|com\.adjust|io\.coil-kt|com\.jjoe64|com\.applovin|com\.facebook|com\.airbnb|com\.github\.bumptech|io\.sentry")
ART = re.compile(r"([\w.\-]+):([\w.\-]+):(aar|jar):(?:[A-Za-z][\w.\-]*:)?(\[?\d[\w.\-]*(?:,[\w.\-]*\])?)")
NS = {"m": "http://maven.apache.org/POM/4.0.0"}


def key(v):
    m = re.match(r"(\d+(?:\.\d+)*)[-.]?(.*)$", v)
    nums = [int(x) for x in m.group(1).split(".")] + [0] * 6
    q = m.group(2).lower()
    rank = 2 if q.startswith("rc") else 1 if q.startswith("beta") else 0 if q.startswith("alpha") else 3
    return nums[:6], rank, int(re.sub(r"\D", "", q) or 0) if rank < 3 else 0


def mvn(*args):
    r = subprocess.run(["mvn", "-B", "-q", "-f", pom, *args], capture_output=True, text=True)
    return r.stdout + r.stderr


def read_blocks():
    s = open(pom).read()
    pins, excl = {}, {}
    block = re.search(r"<!-- BEGIN PINS -->(.*?)<!-- END PINS -->", s, re.S).group(1)
    for d in re.findall(r"<dependency>(.*?)</dependency>", block, re.S):
        f = lambda n, dflt="": (re.search(f"<{n}>(.*?)</{n}>", d) or [None, dflt])[1]
        k = (f("groupId"), f("artifactId"), f("type", "jar"))
        pins[k] = f("version")
        excl[k] = set(re.findall(r"<exclusion><groupId>(.*?)</groupId><artifactId>(.*?)</artifactId>", d))
    fixes = set(re.findall(r"<groupId>(.*?)</groupId><artifactId>(.*?)</artifactId>",
                           re.search(r"<!-- BEGIN AAR-FIXES -->(.*?)<!-- END AAR-FIXES -->", s, re.S).group(1)))
    return pins, excl, fixes


def write_blocks(pins, excl, fixes):
    s = open(pom).read()
    def dep(g, a, t, v, ex=()):
        x = "".join(f"<exclusion><groupId>{eg}</groupId><artifactId>{ea}</artifactId></exclusion>" for eg, ea in sorted(ex))
        return (f"      <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId>"
                + (f"<version>{v}</version>" if v else "") + (f"<type>{t}</type>" if t != "jar" else "")
                + (f"<exclusions>{x}</exclusions>" if x else "") + "</dependency>")
    p = "\n".join(dep(*k, v, excl.get(k, ())) for k, v in sorted(pins.items()))
    f = "\n".join(dep(g, a, "aar", None).replace("      ", "    ", 1) for g, a in sorted(fixes))
    s2 = re.sub(r"(<!-- BEGIN PINS -->\n).*?[ \t]*<!-- END PINS -->", lambda m: m.group(1) + p + "\n      <!-- END PINS -->", s, flags=re.S)
    s2 = re.sub(r"(<!-- BEGIN AAR-FIXES -->\n).*?[ \t]*<!-- END AAR-FIXES -->", lambda m: m.group(1) + (f + "\n" if f else "") + "    <!-- END AAR-FIXES -->", s2, flags=re.S)
    open(pom, "w").write(s2)
    return s2 != s


def pom_deps(g, a, v, section):
    p = os.path.expanduser(f"~/.m2/repository/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom")
    if not os.path.exists(p):
        return []
    out = []
    for d in ET.parse(p).getroot().findall(section, NS):
        f = lambda n, dflt="": (d.findtext(f"m:{n}", dflt, NS) or dflt).strip()
        out.append((f("groupId"), f("artifactId"), f("version").strip("[]").split(",")[0], f("type", "jar")))
    return out


def round_():
    pins, excl, fixes = read_blocks()
    text = mvn("org.apache.maven.plugins:maven-dependency-plugin:3.8.1:tree", "-Dverbose", "-DoutputFile=/dev/stdout")
    if "ERROR" in text and "version conflict" not in text:
        sys.exit(text[-3000:])
    for g, a, t, v in ART.findall(text):  # pins only go up: a conflict error shows part of the graph
        v = v.strip("[]").split(",")[0]
        if GROUPS.match(g) and ((g, a, t) not in pins or key(v) > key(pins[(g, a, t)])):
            pins[(g, a, t)] = v
    changed = True
    while changed:  # androidx constraints, and one version per groupId:artifactId
        changed = False
        for (g, a, t), v in list(pins.items()):
            for g2, a2, v2, _ in pom_deps(g, a, v, "m:dependencyManagement/m:dependencies/m:dependency"):
                for k in [k for k in pins if k[:2] == (g2, a2) and g2.startswith("androidx.")]:
                    if v2[:1].isdigit() and key(v2) > key(pins[k]): pins[k] = v2; changed = True
            for k in [k for k in pins if k[:2] == (g, a)]:
                if key(pins[k]) < key(v): pins[k] = v; changed = True
    if "version conflict" not in text:
        res = mvn("dependency:resolve")
        missing = re.findall(r"([\w.\-]+):([\w.\-]+):jar:([\d][\w.\-]*)", res.split("could not be resolved:", 1)[-1]) \
            if "could not be resolved" in res else []
        for g, a, v in missing:
            fixes.add((g, a))
            pins[(g, a, "aar")] = max(pins.get((g, a, "aar"), v), v, key=key)
            for k, pv in pins.items():
                if k[2] == "aar" and any((g2, a2) == (g, a) and t2 != "aar" for g2, a2, _, t2 in pom_deps(*k[:2], pv, "m:dependencies/m:dependency")):
                    excl.setdefault(k, set()).add((g, a))
    return write_blocks(pins, excl, fixes)


def check_direct():
    """A version written in <dependencies> beats the pin: warn where it is lower."""
    pins, _, _ = read_blocks()
    body = open(pom).read().split("</dependencyManagement>")[1].split("<build>")[0]
    for d in re.findall(r"<dependency>(.*?)</dependency>", body, re.S):
        f = lambda n, dflt="": (re.search(f"<{n}>(.*?)</{n}>", d) or [None, dflt])[1]
        k, v = (f("groupId"), f("artifactId"), f("type", "jar")), f("version")
        if k in pins and v and not v.startswith("$") and key(v) < key(pins[k]):
            print(f"WARNING: {k[0]}:{k[1]} is {v} in <dependencies> but the graph needs {pins[k]}: raise it")


for i in range(30):
    if not round_():
        pins, _, fixes = read_blocks()
        print(f"stable after {i} rounds: {len(pins)} pins, {len(fixes)} aar fixes")
        check_direct()
        break
else:
    sys.exit("not stable after 30 rounds")
